/*
 * Asks the user to confirm removing a watch-only account. newInstance passes the account in the
 * arguments bundle. The sheet shows the account's card image, full address and name. Remove calls
 * callback and then dismisses, while close and cancel only dismiss. callback is a plain field, not
 * part of the arguments. It must be set after newInstance, and it is not restored when the system
 * recreates the fragment.
 */
package com.ralrator.mewwalletui.feature.manage.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetWatchOnlyRemoveAccountBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

class WatchOnlyRemoveAccountBottomSheet :
    BaseBindingBottomSheet<BottomSheetWatchOnlyRemoveAccountBinding>() {

    /**
     * Read lazily on first use in onViewCreated. The !! throws when the bundle has no readable
     * "account" entry, so the sheet must be built with newInstance.
     */
    private val account: ExtBalanceInfo by lazy { readAccountArgument() }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BottomSheetWatchOnlyRemoveAccountBinding =
        BottomSheetWatchOnlyRemoveAccountBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog
    override fun getFragmentTag(): String = "WatchOnlyRemoveAccountBottomSheet"

    var callback: (() -> Unit)? = null

    companion object {
        fun newInstance(account: ExtBalanceInfo) = WatchOnlyRemoveAccountBottomSheet().apply {
            arguments = Bundle().apply {
                // This key must match the one readAccountArgument reads.
                putParcelable("account", account)
            }
        }
    }

    private fun readAccountArgument(): ExtBalanceInfo =
        arguments?.getParcelableSafely("account", ExtBalanceInfo::class.java)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        super.onViewCreated(view, savedInstanceState).also {
            binding?.watchOnlyRemoveAccountClose?.setOnClickListener(::onCloseClick)
            binding?.watchOnlyRemoveAccountCancalButton?.setOnClickListener(::onCancelClick)
            // Remove goes through clickWithDebounce, while close and cancel use plain click
            // listeners.
            binding?.removeWatchOnlyAccountRemoveButton?.clickWithDebounce { onRemoveClick() }
            binding?.removeWatchOnlyAccountCardBackground?.let {
                CardRenderer.setImage(it, account.address)
            }
            binding?.watchOnlyRemoveAccountAddress?.text = account.address.address
            binding?.watchOnlyRemoveAccountName?.text = account.accountName
        }

    private fun onCloseClick(v: View) = dismiss()
    private fun onCancelClick(v: View) = dismiss()
    /**
     * The callback runs before dismiss. With no callback set, a tap on remove only closes the
     * sheet.
     */
    private fun onRemoveClick() {
        callback?.invoke()
        dismiss()
    }

}
