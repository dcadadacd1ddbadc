/*
 * Builds the sheet registry for the energy feature. A composable creates one SheetRegistry and
 * fills it with content for the PIN sheet route and for each energy sheet route, keyed by route
 * class. Each entry adapts a composable that takes one concrete route type into a lambda that
 * takes any SheetRoute. This lets the registry hold every renderer under one signature while each
 * renderer keeps its typed parameter.
 */
package com.ralrator.mewwalletui.feature.energy.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralrator.mewwalletui.core.navigation.sheet.SheetRegistry
import com.ralrator.mewwalletui.core.navigation.sheet.SheetRoute
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinBottomSheet
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinSheetRoute

/**
 * remember has no keys, so the registry is built and filled once, on first composition. Every
 * recomposition returns that same instance, while leaving the composition and re-entering it
 * builds a fresh registry.
 */
@Composable
fun rememberEnergySheetRegistry(): SheetRegistry = remember {
    // apply runs all registrations before the instance is returned, so callers never receive an
    // empty registry.
    SheetRegistry().apply {
        registerEnergySheets(this)
    }
}

// Each route class is mapped to a composable that casts the route and renders its sheet.
private fun registerEnergySheets(registry: SheetRegistry) {
    // The PIN sheet route comes from the core authentication package rather than EnergySheetRoute,
    // but it is registered in the same registry as the energy sheets.
    val pinBottomSheetContent: @Composable (PinSheetRoute.PinBottomSheet) -> Unit = { route -> pinSheetContent(route) }
    // Inside let, it is the typed lambda declared above. The wrapper casts the incoming SheetRoute
    // with as, which throws ClassCastException if the wrapper is called with a route whose class
    // differs from its key.
    pinBottomSheetContent
        .let { registry.sheets.put(PinSheetRoute.PinBottomSheet::class, { route: SheetRoute ->
            it(route as PinSheetRoute.PinBottomSheet)
        }) }
    // The class used as the key and the class named in the cast must match. If a key were paired
    // with another route's cast, that entry would throw when called with a route of its own key
    // class.
    val selectWalletContent: @Composable (EnergySheetRoute.SelectWallet) -> Unit = { route -> selectWalletSheetContent(route) }
    selectWalletContent
        .let { registry.sheets.put(EnergySheetRoute.SelectWallet::class, { route: SheetRoute ->
            it(route as EnergySheetRoute.SelectWallet)
        }) }
    val selectNetworkContent: @Composable (EnergySheetRoute.SelectNetwork) -> Unit = { route -> selectNetworkSheetContent(route) }
    selectNetworkContent
        .let { registry.sheets.put(EnergySheetRoute.SelectNetwork::class, { route: SheetRoute ->
            it(route as EnergySheetRoute.SelectNetwork)
        }) }
    val depositContent: @Composable (EnergySheetRoute.Deposit) -> Unit = { route -> depositSheetContent(route) }
    depositContent
        .let { registry.sheets.put(EnergySheetRoute.Deposit::class, { route: SheetRoute ->
            it(route as EnergySheetRoute.Deposit)
        }) }
    val boostContent: @Composable (EnergySheetRoute.Boost) -> Unit = { route -> boostSheetContent(route) }
    boostContent
        .let { registry.sheets.put(EnergySheetRoute.Boost::class, { route: SheetRoute ->
            it(route as EnergySheetRoute.Boost)
        }) }
    // For example, if this entry is invoked with an EnergySheetRoute.BoostRequired, the cast
    // passes and boostRequiredSheetContent renders it. If it is invoked with an
    // EnergySheetRoute.Boost, the cast throws, even though both are energy routes.
    val boostRequiredContent: @Composable (EnergySheetRoute.BoostRequired) -> Unit = { route -> boostRequiredSheetContent(route) }
    boostRequiredContent
        .let { registry.sheets.put(EnergySheetRoute.BoostRequired::class, { route: SheetRoute ->
            it(route as EnergySheetRoute.BoostRequired)
        }) }
    val reactorContent: @Composable (EnergySheetRoute.Reactor) -> Unit = { route -> reactorSheetContent(route) }
    reactorContent
        .let { registry.sheets.put(EnergySheetRoute.Reactor::class, { route: SheetRoute ->
            it(route as EnergySheetRoute.Reactor)
        }) }
    val reactorChancesContent: @Composable (EnergySheetRoute.ReactorChances) -> Unit = { route -> reactorChancesSheetContent(route) }
    reactorChancesContent
        .let {
            // The wrapper declares an explicit SheetRoute parameter, so the value put into the
            // registry has the common signature rather than the narrower ReactorChances type.
            registry.sheets.put(EnergySheetRoute.ReactorChances::class, { route: SheetRoute ->
                it(route as EnergySheetRoute.ReactorChances)
            })
        }
    val selectRewardContent: @Composable (EnergySheetRoute.SelectReward) -> Unit = { route -> selectRewardSheetContent(route) }
    selectRewardContent
        .let {
            registry.sheets.put(EnergySheetRoute.SelectReward::class, { route: SheetRoute ->
                it(route as EnergySheetRoute.SelectReward)
            })
        }
    val confirmClaimContent: @Composable (EnergySheetRoute.ConfirmClaim) -> Unit = { route -> confirmClaimSheetContent(route) }
    confirmClaimContent
        .let {
            registry.sheets.put(EnergySheetRoute.ConfirmClaim::class, { route: SheetRoute ->
                it(route as EnergySheetRoute.ConfirmClaim)
            })
        }
    val confirmNonUsContent: @Composable (EnergySheetRoute.ConfirmNonUs) -> Unit = { route -> confirmNonUsSheetContent(route) }
    confirmNonUsContent
        .let {
            registry.sheets.put(EnergySheetRoute.ConfirmNonUs::class, { route: SheetRoute ->
                it(route as EnergySheetRoute.ConfirmNonUs)
            })
        }
    val seasonInfoContent: @Composable (EnergySheetRoute.SeasonInfo) -> Unit = { route -> seasonInfoSheetContent(route) }
    seasonInfoContent
        .let {
            registry.sheets.put(EnergySheetRoute.SeasonInfo::class, { route: SheetRoute ->
                it(route as EnergySheetRoute.SeasonInfo)
            })
        }
    val balanceInfoContent: @Composable (EnergySheetRoute.BalanceInfo) -> Unit = { route -> balanceInfoSheetContent(route) }
    balanceInfoContent
        .let {
            registry.sheets.put(EnergySheetRoute.BalanceInfo::class, { route: SheetRoute ->
                it(route as EnergySheetRoute.BalanceInfo)
            })
        }
    val claimDailyFailedContent: @Composable (EnergySheetRoute.ClaimDailyFailed) -> Unit = { route -> claimDailyFailedSheetContent(route) }
    claimDailyFailedContent
        .let { registry.sheets.put(EnergySheetRoute.ClaimDailyFailed::class, { route: SheetRoute ->
            it(route as EnergySheetRoute.ClaimDailyFailed)
        }) }
    // This is the last registration. A route class with no put in this function has no entry in
    // the registry that rememberEnergySheetRegistry returns.
    val selectEthFeeTypeContent: @Composable (EnergySheetRoute.SelectEthFeeType) -> Unit = { route -> selectEthFeeTypeSheetContent(route) }
    selectEthFeeTypeContent
        .let { registry.sheets.put(EnergySheetRoute.SelectEthFeeType::class, { route: SheetRoute ->
            it(route as EnergySheetRoute.SelectEthFeeType)
        }) }
}
