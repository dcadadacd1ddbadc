/*
 * Shows an informational bottom sheet about watch-only accounts. It is inflated through a themed
 * inflater and uses a rounded dialog style, and both its close icon and its main button just
 * dismiss it, so it returns no result to the caller.
 */
package com.ralrator.mewwalletui.feature.watchonly.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetWatchOnlyInfoBinding

class WatchOnlyInfoBottomSheet : BaseBindingBottomSheet<BottomSheetWatchOnlyInfoBinding>() {

    companion object {
        fun newInstance(): WatchOnlyInfoBottomSheet = WatchOnlyInfoBottomSheet()
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetWatchOnlyInfoBinding {
        return BottomSheetWatchOnlyInfoBinding.inflate(
            getThemedInflater(inflater),
            container,
            attachToRoot
        )
    }

    override val fragmentTag: String
        get() = "WatchOnlyAccountsBottomSheet"

    /**
     * The rounded look of the sheet comes from this style resource instead of the default dialog
     * theme.
     */
    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both controls only call dismiss, and no callback or result is delivered to the host.
        binding?.watchOnlyInfoClose?.clickWithDebounce {
            dismiss()
        }

        binding?.watchOnlyInfoButton?.clickWithDebounce {
            dismiss()
        }
    }
}
