/*
 * Routes one argument to a banner, failure, or list handler by id, each on a differently typed
 * view model held as the stored target.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.BannerType
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingUpgradeViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.NewSwapViewModel

internal class MainWalletViewModelLambda59(
    private val target: AnalyticsViewModel,
    private val id: Int,
) : Function1<Any?, Any?> {
    /**
     * Id 0 casts to BannerType, id 1 to Failure, and any other id to List, with the list's element
     * type unchecked.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> MainWalletViewModel.onBannerType20(target as MainWalletViewModel, p1 as BannerType)
        1 -> StakingUpgradeViewModel.onFailure32(target as StakingUpgradeViewModel, p1 as Failure)
        else -> NewSwapViewModel.onList36(target as NewSwapViewModel, p1 as List<Any>)
    }
}
