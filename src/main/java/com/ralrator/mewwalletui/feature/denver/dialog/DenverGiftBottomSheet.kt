/*
 * Shows a bottom sheet whose message embeds one fixed time value, formatted in short form for the
 * current context. The close control dismisses the sheet. The main button only runs a callback
 * that the caller sets after newInstance.
 */
package com.ralrator.mewwalletui.feature.denver.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetDenverGiftBinding
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil

class DenverGiftBottomSheet: BaseBindingBottomSheet<BottomSheetDenverGiftBinding>() {

    companion object {
        /**
         * The literal tag string "javaClass" is also used by the other two sheets in this package,
         * so all three report the same fragmentTag.
         */
        private const val TAG = "javaClass"

        fun newInstance(): DenverGiftBottomSheet = DenverGiftBottomSheet()
    }

    override val fragmentTag: String
        get() = TAG

    /**
     * This is a plain field, not stored in arguments, so after the fragment is recreated it is
     * null and the main button does nothing.
     */
    var callback: (() -> Unit)? = null

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The time value is a constant, so the message reads the same on every showing.
        // requireContext throws if the sheet is not attached.
        val date = FormatTimeUtil.humanReadableFullForm(requireContext(), 1678671000, FormatTimeUtil.Form.SHORT)
        binding?.denverGiftMessage?.text = getString(R.string.denver_gift_dialog_message, date)
        binding?.denverGiftClose?.setOnClickListener { dismiss() }
        // This does not dismiss the sheet; closing it is left to the callback.
        binding?.denverGiftButton?.setOnClickListener { callback?.invoke() }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetDenverGiftBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
}
