/*
 * Displays a success bottom sheet that vibrates once when its view is created. Half a second later
 * it registers a resume listener that closes the sheet.
 */
package com.ralrator.mewwalletui.feature.wallet_connect

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletbl.util.VibrateUtils
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetWalletConnectSuccessBinding

class WCSuccessBottomSheet: BaseBindingBottomSheet<BottomSheetWalletConnectSuccessBinding>() {
    companion object {
        fun newInstance(): WCSuccessBottomSheet {
            return WCSuccessBottomSheet()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetWalletConnectSuccessBinding {
        // The attachToRoot argument is ignored and false is always passed, so the inflated root is
        // not added to container here.
        return BottomSheetWalletConnectSuccessBinding.inflate(
            getThemedInflater(inflater),
            container,
            false
        )
    }

    override fun getFragmentTag(): String {
        // The tag is the fully qualified class name, so every instance shares the same tag.
        return WCSuccessBottomSheet::class.java.name
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        VibrateUtils.hapticEffect(context)
        // Dismiss once the user returns to the screen after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            // Because registration happens inside the delayed callback, the listener exists only
            // from 500 ms after view creation.
            addOnResumeListener {
                dismiss()
            }
        }, 500)
    }
}
