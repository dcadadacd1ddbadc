/*
 * Bottom sheet telling the user an action is not available. Its close and got-it buttons only
 * dismiss it. The create button is shown only when the wallet holds no full addresses; it
 * dismisses the sheet and then runs the callback set by the caller.
 */
package com.ralrator.mewwalletui.feature.watchonly.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetActionNotSupportedBinding

class ActionNotSupportedBottomSheet : BaseBindingBottomSheet<BottomSheetActionNotSupportedBinding>() {

    /**
     * The caller assigns this before showing the sheet. If it stays null, the create button only
     * dismisses the sheet.
     */
    var buttonCallback: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetActionNotSupportedBinding = BottomSheetActionNotSupportedBinding.inflate(
        getThemedInflater(inflater),
        container,
        attachToRoot
    )

    override fun getFragmentTag(): String = "ActionNotSupportedBottomSheet"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.actionNotSupportedClose?.clickWithDebounce {
            dismiss()
        }
        // Visibility is computed once, when the view is created. If the stored full addresses
        // change while the sheet is open, the button is not shown or hidden to match.
        binding?.actionNotSupportedCreateButton?.isVisible =
            Preferences.wallet.fullAddresses.isEmpty()
        binding?.actionNotSupportedCreateButton?.clickWithDebounce{
            // Dismisses first, so the callback runs while the sheet is already closing, and any
            // screen the callback opens is not covered by the sheet.
            dismiss()
            buttonCallback?.invoke()
        }
        binding?.actionNotSupportedGotItButton?.clickWithDebounce {
            dismiss()
        }
    }

    companion object {
        fun newInstance(): ActionNotSupportedBottomSheet {
            return ActionNotSupportedBottomSheet()
        }
    }
}
