/*
 * Shows a bottom sheet whose title, message and button text come from the arguments bundle built
 * by newInstance; the button dismisses the sheet and then runs callback, while the close view only
 * dismisses it.
 */
package com.ralrator.mewwalletui.feature.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetAddAccountBinding

class AddAccountBottomSheet : BaseBindingBottomSheet<BottomSheetAddAccountBinding>() {

    companion object {
        fun newInstance(title: String?, message: String, button: String?): AddAccountBottomSheet {
            return AddAccountBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("message", message)
                    putString("button", button)
                }
            }
        }
    }

    /**
     * Held only as a field and not in the arguments, so a sheet recreated by the fragment manager
     * starts with null here until the host sets it again.
     */
    var callback: (() -> Unit)? = null

    override fun getFragmentTag(): String = "OneButtonBottomSheet"
    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetAddAccountBinding {
        return BottomSheetAddAccountBinding.inflate(
            getThemedInflater(inflater), container, attachToRoot
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.addAccountBottomSheetTitle?.text = arguments?.getString("title")
        // Message and button are read with !!, so a sheet whose arguments lack either key throws
        // here; only the title may be null.
        binding?.addAccountBottomSheetText?.text = arguments?.getString("message")!!
        binding?.addAccountBottomSheetButton?.text = arguments?.getString("button")!!

        binding?.addAccountBottomSheetButton?.setOnClickListener {
            dismiss()
            callback?.invoke()
        }

        binding?.addAccountClose?.setOnClickListener {
            dismiss()
        }
    }
}
