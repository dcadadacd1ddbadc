package com.ralrator.mewwalletui.feature.wallet.data

/**
 * What [OverviewRepository.observe] emits: either the assembled overview
 * ([Data]) or a single [Error] when loading or mapping failed.
 */
sealed interface OverviewLoad {
    /** The assembled overview is available for the current (address, chain, currency, period). */
    data class Data(val overview: AccountOverview) : OverviewLoad

    /** Fetching or mapping the overview failed. Carries no message. */
    data object Error : OverviewLoad
}
