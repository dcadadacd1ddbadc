/*
 * Logs the captured request code, then opens a wallet creation or restore screen on the parent
 * depending on that code.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.feature.create.fragment.CryptoSafetyFragment
import com.ralrator.mewwalletui.feature.restore.fragment.RestoreExistingFragment

class OpenMewCreateRestoreFragmentAction(private val requestCode: Int, private val fragment: MainWalletFragment): () -> Unit {
    override fun invoke() {
        MewLog.d("MainWalletFragment", "openMewCreateRestoreFragment (code:$requestCode)")
        // Only codes 1 and 2 are handled; any other code is logged but opens nothing.
        when (requestCode) {
            // create a new wallet
            1 -> {
                // Only the create path records an analytics event, and it is submitted before
                // CryptoSafetyFragment opens.
                fragment.viewModel.submitEvent(AnalyticsEvent.Id.WALLET_CREATE_ACCOUNT_CLICKED)
                fragment.parent.openFragment(CryptoSafetyFragment.newInstance())
            }
            // restore an existing wallet
            2 -> fragment.parent.openFragment(RestoreExistingFragment.newInstance())
        }
    }
}
