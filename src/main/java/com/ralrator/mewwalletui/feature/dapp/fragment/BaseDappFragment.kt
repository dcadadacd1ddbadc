/*
 * Base for dapp screens that routes navigation through the shared AppViewModel: close and
 * closeToFirst post close events, and openBrowser either posts the dapp to open or, when the
 * persisted blockchain passes isSol, shows a network switch sheet instead.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import androidx.viewbinding.ViewBinding
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.extension.isSol
import com.ralrator.mewwalletui.core.ui.dialog.SwitchNetworkBottomSheet
import com.ralrator.mewwalletui.core.ui.dialog.SwitchNetworkType
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment
import com.ralrator.mewwalletui.core.ui.fragment.ResultantFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel

abstract class BaseDappFragment<T : ViewBinding> : BaseBindingFragment<T>(), ResultantFragment {

    private fun sendGlobalModelEvent(event: AppViewModel.Event) {
        // Close events carry no data, so a throwaway Any is the payload; nothing is sent when
        // appViewModel is null.
        appViewModel?.postValue(event, Any())
    }

    open fun close() {
        sendGlobalModelEvent(AppViewModel.Event.DAPP_CLOSE)
    }

    fun closeToFirst() {
        sendGlobalModelEvent(AppViewModel.Event.DAPP_CLOSE_TO_FIRST)
    }

    /**
     * The dappInfo is forwarded only on the non-isSol path and is dropped on the other.
     */
    fun openBrowser(dappInfo: DappInfo) {
        if (Preferences.persistent.blockchain.isSol) {
            SwitchNetworkBottomSheet.newInstance(SwitchNetworkType.DAPP, parentFragmentManager)
        } else {
            appViewModel?.postValue(AppViewModel.Event.DAPP_OPEN_URL, dappInfo)
        }
    }
}
