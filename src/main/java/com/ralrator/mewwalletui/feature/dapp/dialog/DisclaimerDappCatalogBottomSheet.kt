/*
 * Shows a disclaimer bottom sheet for the dapp catalog with accept and cancel buttons. It takes no
 * arguments. The caller assigns callback, which accept invokes before closing, while cancel closes
 * without invoking it.
 */
package com.ralrator.mewwalletui.feature.dapp.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetDisclaimerDappCatalogBinding

class DisclaimerDappCatalogBottomSheet : BaseBindingBottomSheet<BottomSheetDisclaimerDappCatalogBinding>() {

    companion object {
        fun newInstance(): DisclaimerDappCatalogBottomSheet {
            return DisclaimerDappCatalogBottomSheet()
        }
    }

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    /**
     * This is not saved across fragment recreation. If it is null, accept just dismisses.
     */
    var callback: (() -> Unit)? = null

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): BottomSheetDisclaimerDappCatalogBinding = BottomSheetDisclaimerDappCatalogBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    override fun getFragmentTag() = "DisclaimerDappCatalogBottomSheet"

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.dappCatalogDisclaimerCancel?.setOnClickListener {
            dismiss()
        }
        // The callback is invoked before dismiss, so it runs while the sheet is still attached.
        binding?.dappCatalogDisclaimerAccept?.clickWithDebounce {
            callback?.invoke()
            dismiss()
        }
    }

}
