/*
 * Shows a high-fee disclaimer as a sheet pinned to the bottom of the screen, with a button that
 * closes it. onCreateView changes the dialog window before the base class inflates the layout. It
 * makes the window background transparent, sets bottom gravity and turns off dimming behind the
 * sheet. onViewCreated then links the close button to dismiss.
 */
package com.ralrator.mewwalletui.feature.send.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetHighFeeDisclaimerBinding

class HighFeeDisclaimerBottomSheet : BaseBindingBottomSheet<BottomSheetHighFeeDisclaimerBinding>() {

    companion object {
        fun newInstance(): HighFeeDisclaimerBottomSheet {
            return HighFeeDisclaimerBottomSheet()
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BottomSheetHighFeeDisclaimerBinding {
        return BottomSheetHighFeeDisclaimerBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    override val fragmentTag: String
        get() = "HighFeeDisclaimerBottomSheet"

    override fun getTheme() = R.style.DisableDialogAnimation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background leaves the inflated layout as the only visible surface.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Pin the dialog to the bottom without dimming the content behind it
        dialog?.window?.apply {
            val params = attributes
            params.gravity = Gravity.BOTTOM
            // Masking with the inverse clears only FLAG_DIM_BEHIND and keeps every other flag
            // already set.
            params.flags = params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            // Writing the attributes back is what makes the window take up the edited gravity and
            // flags.
            attributes = params
        }

        // The !! matches the non-null return type, so this throws if the base class returns no
        // view.
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.highFeeClose?.setOnClickListener { dismiss() }
    }
}
