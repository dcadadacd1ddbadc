/*
 * Forwards the ErrorLiveData.Data<Boolean> wrapper to the fragment's onUrlChecked without
 * unwrapping it, so the fragment sees the whole wrapper.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import com.ralrator.mewwalletui.feature.exchange.viewmodel.ErrorLiveData

internal class UrlCheckedHandler(
    val dappWebViewFragment: DappWebViewFragment
) : (ErrorLiveData.Data<Boolean>) -> Unit {

    override fun invoke(result: ErrorLiveData.Data<Boolean>) {
        dappWebViewFragment.onUrlChecked(result)
    }
}
