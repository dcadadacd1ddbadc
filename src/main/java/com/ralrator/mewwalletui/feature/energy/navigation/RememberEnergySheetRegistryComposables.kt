/*
 * Maps each bottom-sheet route type to the sheet composable that draws it, one internal lambda per
 * route. Each lambda receives its typed route and passes that route's fields, if any, as
 * positional arguments to the sheet. Sheets whose route carries no data are called with no
 * arguments, so the route only decides which sheet opens. Every route here is an EnergySheetRoute
 * subtype except the PIN sheet, whose route type comes from the shared authentication package.
 */
package com.ralrator.mewwalletui.feature.energy.navigation

import androidx.compose.runtime.Composable
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinBottomSheet
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinSheetRoute
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.BoostRequiredBottomSheet
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ClaimDailyFailedBottomSheet
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmClaimBottomSheet
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmNonUsBottomSheet
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyBalanceInfoBottomSheet
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyBoostBottomSheet
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyDepositBottomSheet
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergySeasonInfoBottomSheet
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorBottomSheet
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorChancesBottomSheet
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.SelectNetworkBottomSheet
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.SelectRewardBottomSheet
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.FeeTypeBottomSheet
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletBottomSheet

/**
 * PinBottomSheet gets nothing from its PinSheetRoute, so no route data reaches it.
 */
internal val pinSheetContent: @Composable (route: PinSheetRoute.PinBottomSheet) -> Unit = {
    PinBottomSheet()
}

/**
 * The arguments are positional in the order address, blockchain, mode. A change to the route
 * fields or to the sheet's parameters must keep this order. This sheet is imported from the main
 * feature package, not the energy one.
 */
internal val selectWalletSheetContent: @Composable (route: EnergySheetRoute.SelectWallet) -> Unit = { route ->
    SelectWalletBottomSheet(route.address, route.blockchain, route.mode)
}

internal val selectNetworkSheetContent: @Composable (route: EnergySheetRoute.SelectNetwork) -> Unit = { route ->
    SelectNetworkBottomSheet(route.blockchain)
}

internal val depositSheetContent: @Composable (route: EnergySheetRoute.Deposit) -> Unit = {
    EnergyDepositBottomSheet()
}

/**
 * Boost gets the route's source and BoostRequired gets its reason, each passed straight through
 * with no check or mapping.
 */
internal val boostSheetContent: @Composable (route: EnergySheetRoute.Boost) -> Unit = { route ->
    EnergyBoostBottomSheet(route.source)
}

internal val boostRequiredSheetContent: @Composable (route: EnergySheetRoute.BoostRequired) -> Unit = { route ->
    BoostRequiredBottomSheet(route.reason)
}

/**
 * Reactor and ReactorChances take no route data, so anything they show is obtained inside the
 * sheets themselves.
 */
internal val reactorSheetContent: @Composable (route: EnergySheetRoute.Reactor) -> Unit = {
    ReactorBottomSheet()
}

internal val reactorChancesSheetContent: @Composable (route: EnergySheetRoute.ReactorChances) -> Unit = {
    ReactorChancesBottomSheet()
}

/**
 * The reward item id comes first, then the selected meta id, both forwarded exactly as the route
 * holds them.
 */
internal val selectRewardSheetContent: @Composable (route: EnergySheetRoute.SelectReward) -> Unit = { route ->
    SelectRewardBottomSheet(route.rewardItemId, route.selectedMetaId)
}

/**
 * The three values go positionally as address, uuid, then metaId, so swapping two route fields of
 * the same type would go unnoticed.
 */
internal val confirmClaimSheetContent: @Composable (route: EnergySheetRoute.ConfirmClaim) -> Unit = { route ->
    ConfirmClaimBottomSheet(route.address, route.uuid, route.metaId)
}

internal val confirmNonUsSheetContent: @Composable (route: EnergySheetRoute.ConfirmNonUs) -> Unit = {
    ConfirmNonUsBottomSheet()
}

internal val seasonInfoSheetContent: @Composable (route: EnergySheetRoute.SeasonInfo) -> Unit = {
    EnergySeasonInfoBottomSheet()
}

internal val balanceInfoSheetContent: @Composable (route: EnergySheetRoute.BalanceInfo) -> Unit = {
    EnergyBalanceInfoBottomSheet()
}

internal val claimDailyFailedSheetContent: @Composable (route: EnergySheetRoute.ClaimDailyFailed) -> Unit = {
    ClaimDailyFailedBottomSheet()
}

/**
 * The fee type is passed before gas. This sheet comes from the fee subpackage rather than the
 * shared energy bottomsheet package.
 */
internal val selectEthFeeTypeSheetContent: @Composable (route: EnergySheetRoute.SelectEthFeeType) -> Unit = { route ->
    FeeTypeBottomSheet(route.type, route.gas)
}
