/*
 * Shows a bottom-anchored sheet with a rounded bottom-sheet theme, animation disabled, a
 * transparent window background and nothing dimmed behind it; its only action is a close button
 * that dismisses it. Before the base class builds the view, onCreateView edits the dialog window's
 * attributes, and inflate supplies the binding through the themed inflater.
 */
package com.ralrator.mewwalletui.feature.earn.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseLayoutDialog
import com.ralrator.mewwalletui.databinding.BottomSheetStakingWithdrawBinding

private const val TAG = "StakingWithdrawBottomSheet"

class StakingWithdrawBottomSheet : BaseLayoutDialog<BottomSheetStakingWithdrawBinding>() {

    companion object {
        fun newInstance(): StakingWithdrawBottomSheet {
            return StakingWithdrawBottomSheet()
        }
    }

    override fun getDialogTheme(): Int {
        return R.style.DisableDialogAnimation
    }

    override val fragmentTag: String get() {
        return TAG
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    @SuppressLint("RtlHardcoded")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clearing the window background means only the inflated layout's own shape is drawn,
        // rather than the window's default backdrop.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.let { window ->
            val windowParams = window.attributes
            windowParams.gravity = Gravity.BOTTOM
            // ANDing with the inverted FLAG_DIM_BEHIND bit clears only that bit and keeps every
            // other flag, so content behind the sheet stays undimmed.
            windowParams.flags = windowParams.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            // The edited attributes take effect only once they are assigned back to the window.
            window.attributes = windowParams
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is nullable, so if it is absent the close listener is not attached.
        binding?.dialogStakingWithdrawClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetStakingWithdrawBinding {
        // Using the themed inflater makes the layout resolve its attributes against the dialog
        // theme.
        return BottomSheetStakingWithdrawBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }
}
