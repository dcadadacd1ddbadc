/*
 * Shows an error as a bottom sheet with a title and a message. Callers create it through
 * newInstance, which stores both strings in the fragment arguments. onViewCreated reads them back
 * into the binding and makes the close button run onDismissListener before dismissing the sheet.
 */
package com.ralrator.mewwalletui.feature.wallet_connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetWalletConnectErrorBinding

class WCErrorBottomSheet : BaseBindingBottomSheet<BottomSheetWalletConnectErrorBinding>() {

    companion object {
        private const val KEY_TITLE = "key-title"
        private const val KEY_MESSAGE = "key-message"

        fun newInstance(title: String, message: String): WCErrorBottomSheet {
            val bottomSheet = WCErrorBottomSheet()
            bottomSheet.arguments = bundleOf(
                KEY_TITLE to title,
                KEY_MESSAGE to message,
            )
            return bottomSheet
        }
    }

    /**
     * Lives only in memory, unlike the arguments, so a sheet that the system recreates starts with
     * no listener.
     */
    var onDismissListener: (() -> Unit)? = null

    override fun getFragmentTag(): String = WCErrorBottomSheet::class.java.name

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.title?.text = arguments?.getString(KEY_TITLE)
        binding?.message?.text = arguments?.getString(KEY_MESSAGE)

        binding?.closeBtn?.setOnClickListener {
            onDismissListener?.invoke()
            dismiss()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): BottomSheetWalletConnectErrorBinding {
        // Passes false whatever attachToRoot says, so the inflated view is only returned and is
        // not attached to container here.
        return BottomSheetWalletConnectErrorBinding.inflate(getThemedInflater(inflater), container, false)
    }
}
