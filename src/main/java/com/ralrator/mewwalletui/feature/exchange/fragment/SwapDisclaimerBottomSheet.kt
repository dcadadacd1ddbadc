/*
 * Shows a disclaimer sheet with accept, cancel and terms buttons. Accept calls the listener and
 * then dismisses the sheet; cancel only dismisses it; terms opens the terms page in a Custom Tab
 * without closing the sheet. The listener is a constructor argument that defaults to null, in
 * which case accept simply dismisses.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.fragment.app.FragmentManager
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetSwapDisclaimerBinding

private const val TAG = "SwapDisclaimerBottomSheet"

class SwapDisclaimerBottomSheet(private val callback: SwapDisclaimerClickListener? = null) :
    BaseBindingBottomSheet<BottomSheetSwapDisclaimerBinding>() {

    companion object {
        /**
         * Builds and shows the sheet in one call, so callers never hold the instance.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            callback: SwapDisclaimerClickListener,
        ) {
            SwapDisclaimerBottomSheet(callback).show(fragmentManager)
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BottomSheetSwapDisclaimerBinding {
        // Inflates with the themed inflater so the layout picks up the sheet's theme rather than
        // the host's.
        return BottomSheetSwapDisclaimerBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    override val fragmentTag: String get() {
        return TAG
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks are debounced, so a quick double tap does not call onAccept twice.
        binding?.btnAccept?.clickWithDebounce {
            // The listener is called before dismiss, while the sheet is still attached.
            callback?.onAccept()
            dismiss()
        }

        binding?.btnCancel?.clickWithDebounce {
            dismiss()
        }

        binding?.btnTerms?.clickWithDebounce {
            CustomTabsIntent.Builder().build().launchUrl(requireContext(), "https://wallet.example/terms-of-service".toUri())
        }
    }
}
