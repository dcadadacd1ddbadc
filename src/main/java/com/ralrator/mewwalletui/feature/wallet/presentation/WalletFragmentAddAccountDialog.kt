/*
 * Waits briefly, then shows an add-account bottom sheet whose callback opens the add-account
 * screen with a vertical animation; it must be called from a coroutine.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.feature.create.fragment.AddAccountFragment
import com.ralrator.mewwalletui.feature.main.dialog.AddAccountBottomSheet
import kotlinx.coroutines.delay

internal suspend fun WalletFragment.showAddAccountDialog() {

    delay(450)

    // The delay can outlast the fragment's attachment, so the strings and the child fragment
    // manager are touched only while it is still added.
    if (isAdded) {
        AddAccountBottomSheet.newInstance(
            getString(R.string.custom_restore_dialog_title),
            getString(R.string.restore_dialog_text),
            getString(R.string.add_account_card_title)
        ).also {
            it.callback = { openAddAccountFragment() }
        }.show(childFragmentManager)
    }

}

private fun WalletFragment.openAddAccountFragment() {
    parent.openFragment(
        AddAccountFragment.newInstance(),
        FragmentTransactor.Animate.VERTICAL
    )
}
