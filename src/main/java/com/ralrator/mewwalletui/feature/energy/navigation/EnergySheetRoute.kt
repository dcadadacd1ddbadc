/*
 * Defines the closed set of energy sheet destinations as one sealed SheetRoute. Destinations
 * without input are data objects, each a single instance with a readable toString; those with
 * input are data classes whose equality compares every field. Seven also implement
 * ResultSheetRoute, each parameterized with the type in its declaration.
 */
package com.ralrator.mewwalletui.feature.energy.navigation

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.navigation.sheet.ResultSheetRoute
import com.ralrator.mewwalletui.core.navigation.sheet.SheetRoute
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.BoostRequiredReason
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyBoostSource
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.model.SelectWalletMode
import java.math.BigInteger

/**
 * Being sealed, exhaustive when expressions over this type stop compiling until a new subtype is
 * handled.
 */
sealed interface EnergySheetRoute : SheetRoute {

    data object BalanceInfo : EnergySheetRoute

    data class BoostRequired(
        val reason: BoostRequiredReason,
    ) : EnergySheetRoute, ResultSheetRoute<Boolean>

    data class Boost(
        val source: EnergyBoostSource
    ) : EnergySheetRoute

    data object ClaimDailyFailed : EnergySheetRoute

    /**
     * Only metaId is nullable, so a claim route can be built without it.
     */
    data class ConfirmClaim(
        val address: Address,
        val uuid: String,
        val metaId: String?,
    ) : EnergySheetRoute, ResultSheetRoute<Boolean>

    /**
     * ConfirmNonUs is the only data object here that also implements ResultSheetRoute.
     */
    data object ConfirmNonUs : EnergySheetRoute, ResultSheetRoute<Boolean>

    data object Deposit : EnergySheetRoute

    data object Reactor : EnergySheetRoute

    data object SeasonInfo : EnergySheetRoute

    data object ReactorChances : EnergySheetRoute

    /**
     * Gas is part of equality, so the same fee type with different gas gives unequal routes.
     */
    data class SelectEthFeeType(
        val type: EthFeeType,
        val gas: BigInteger,
    ) : EnergySheetRoute, ResultSheetRoute<EthFeeType>

    data class SelectNetwork(
        val blockchain: Blockchain,
    ) : EnergySheetRoute, ResultSheetRoute<Blockchain>

    data class SelectReward(
        val rewardItemId: String,
        val selectedMetaId: String,
    ) : EnergySheetRoute, ResultSheetRoute<String>

    data class SelectWallet(
        val mode: SelectWalletMode,
        val address: Address,
        val blockchain: Blockchain,
    ) : EnergySheetRoute, ResultSheetRoute<ExtBalanceInfo>
}
