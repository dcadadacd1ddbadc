/*
 * Closed set of events the earn screen can emit, from screen load and blockchain or tab changes to
 * taps on cards, banners and yield items; because the interface is sealed, a when over EarnAction
 * can be exhaustive without an else branch.
 */
package com.ralrator.mewwalletui.feature.earn.mvi

import com.ralrator.mewwalletbl.data.Blockchain

sealed interface EarnAction {
    data class ScreenLoaded(val isoCode: String) : EarnAction

    /**
     * Events without data are data objects, so every use is the same equal instance and prints by
     * name.
     */
    data object FragmentSelected : EarnAction

    data class BlockchainChanged(
        val blockchain: Blockchain,
        val isInitializing: Boolean
    ) : EarnAction

    data object BlockchainSpinnerClicked : EarnAction

    data object BlockchainSpinnerItemSelected : EarnAction

    data class TabChanged(val name: String) : EarnAction

    data object HoldAndGetBannerClicked : EarnAction

    data object LidoCardClicked : EarnAction

    data object AdBannerClicked : EarnAction

    data object OpenLidoRequested : EarnAction

    /**
     * Carries the tapped yield item itself rather than a separate key.
     */
    data class YieldSwapClick(val id: EarnYieldItem) : EarnAction

    data object YieldBannerClose : EarnAction

    data class YieldAssetClick(val id: EarnYieldItem) : EarnAction

    data object StakingCardClicked : EarnAction
}
