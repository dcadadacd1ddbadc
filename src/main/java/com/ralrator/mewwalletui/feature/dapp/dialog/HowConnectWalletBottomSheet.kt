/*
 * Shows an informational bottom sheet about connecting a wallet, with three buttons that all
 * dismiss it. Only the "don't show" button also writes a flag through Preferences.main. Close and
 * got-it leave preferences untouched. No callback is exposed, so the owner learns of the choice
 * only by reading that preference later.
 */
package com.ralrator.mewwalletui.feature.dapp.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetHowConnectWalletBinding

class HowConnectWalletBottomSheet : BaseBindingBottomSheet<BottomSheetHowConnectWalletBinding>() {

    companion object {
        fun newInstance(): HowConnectWalletBottomSheet {
            return HowConnectWalletBottomSheet()
        }
    }

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): BottomSheetHowConnectWalletBinding = BottomSheetHowConnectWalletBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override fun getFragmentTag() = "HowConnectWalletBottomSheet"

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Close and got-it behave the same: neither records anything.
        binding?.howConnectWalletClose?.clickWithDebounce {
            dismiss()
        }
        binding?.howConnectWalletGotItButton?.clickWithDebounce {
            dismiss()
        }
        binding?.howConnectWalletDontShowButton?.clickWithDebounce {
            // The flag is written before dismiss, so it is stored even though the sheet closes
            // right away.
            Preferences.main.setDappConnectWalletDialogShown()
            dismiss()
        }
    }
}
