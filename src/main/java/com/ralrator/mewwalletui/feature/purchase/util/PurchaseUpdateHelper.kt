/*
 * Caches purchase info and answers each PURCHASE_INFO event on AppViewModel by posting
 * PURCHASE_INFO_UPDATED with that info. If info is already cached it is posted at once; otherwise
 * a load starts through MainWalletViewModel. The result arrives on getPurchaseInfoData, is cached
 * and then posted. observe sets the view models and registers both observers, so it has to run
 * before anything else here.
 */
package com.ralrator.mewwalletui.feature.purchase.util

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseInfoResult
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel

class PurchaseUpdateHelper {

    private lateinit var viewModel: MainWalletViewModel
    private var isRequestInProgress = false
    private var context: Context? = null
    private var appViewModel: AppViewModel? = null

    companion object {
        private const val TAG = "PurchaseUpdateHelper"
        /**
         * Because this lives in the companion object, every helper shares it, and once it is set
         * later events post it without a new request.
         */
        var info: PurchaseInfoResult? = null
    }

    private fun loadPurchaseInfo() {
        // Drops repeat events while a load is pending, so several events arriving before the reply
        // start only one getPurchaseInfo call.
        if (isRequestInProgress) return

        isRequestInProgress = true
        viewModel.getPurchaseInfo()
    }

    private fun onPurchaseInfoEvent(event: Boolean) {
        MewLog.d(TAG, "PURCHASE_INFO")
        if (info == null) {
            loadPurchaseInfo()
        } else {
            postPurchaseInfo()
        }
    }

    /**
     * A null result leaves the cache, the flag and observers unchanged.
     */
    private fun onInfoLoaded(result: PurchaseInfoResult?) = result?.let {
        info = it
        postPurchaseInfo()
        // The flag is cleared only after the posting, so an event fired from inside that posting
        // sees the cache rather than starting a load.
        isRequestInProgress = false
        MewLog.d(TAG, "onPurchaseInfoLoaded")
    }

    private fun postPurchaseInfo() {
        appViewModel?.postValue(AppViewModel.Event.PURCHASE_INFO_UPDATED, info)
    }

    fun observe(
        context: Context?,
        owner: LifecycleOwner,
        viewModel: MainWalletViewModel,
        appViewModel: AppViewModel?,
    ) {
        this.context = context
        this.viewModel = viewModel
        this.appViewModel = appViewModel

        owner.observe(viewModel.getPurchaseInfoData, this::onInfoLoaded)
        appViewModel?.observe(owner, AppViewModel.Event.PURCHASE_INFO, this::onPurchaseInfoEvent)
    }
}
