/*
 * Shows a bottom sheet that tells the user to continue in the browser. The text is chosen by a
 * Type and filled in with a desktop model name. newInstance puts the type's string resource id and
 * the optional name into the fragment arguments. onViewCreated reads them back, formats the text
 * and sets both buttons to dismiss the sheet.
 */
package com.ralrator.mewwalletui.feature.connect.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetContinueInBrowserBinding

class ContinueInBrowserBottomSheet : BaseBindingBottomSheet<BottomSheetContinueInBrowserBinding>() {
    override fun getFragmentTag(): String {
        return "ContinueInBrowserBottomSheet"
    }

    /**
     * Each value holds a string resource id, and that string is formatted with the desktop model
     * name as its single argument.
     */
    enum class Type(val value: Int) {
        MESSAGE(R.string.continue_text),
        TRANSACTION(R.string.continue_transaction_text);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When newInstance was given no name, a null is stored, so the default desktop label is
        // used here.
        val desktopModel = arguments?.getString(ARG_DESKTOP_MODEL)
            ?: getString(R.string.scan_connect_desktop_default)

        binding?.also {
            it.continueText?.text = getString(arguments?.getInt(ARG_TYPE)!!, desktopModel)
        }

        binding?.continueClose?.setOnClickListener {
            dismiss()
        }

        binding?.continueDone?.setOnClickListener {
            dismiss()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetContinueInBrowserBinding {
        return BottomSheetContinueInBrowserBinding.inflate(inflater, container, attachToRoot)
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    companion object {
        fun newInstance(type: Type, name: String? = null): ContinueInBrowserBottomSheet {
            return ContinueInBrowserBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, type.value)
                    putString(ARG_DESKTOP_MODEL, name)
                }
            }
        }

        /**
         * newInstance and onViewCreated both use these keys, so they must change together.
         */
        private const val ARG_DESKTOP_MODEL = "name"
        private const val ARG_TYPE = "type"
    }
}
