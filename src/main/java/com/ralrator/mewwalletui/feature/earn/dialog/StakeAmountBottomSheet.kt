/*
 * Shows a bottom sheet where the user picks a stake amount in whole multiples of 32 ETH. The
 * factory stores a default amount string in the arguments, onViewCreated sets up the picker from
 * it, and each picker change is reported through callback in ETH.
 */
package com.ralrator.mewwalletui.feature.earn.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetStakeAmountBinding
import com.shawnlin.numberpicker.NumberPicker

class StakeAmountBottomSheet : BaseBindingBottomSheet<BottomSheetStakeAmountBinding>() {

    companion object {

        /**
         * The default is an ETH amount as text, such as "64", not a picker step.
         */
        fun newInstance(defaultAmount: String): StakeAmountBottomSheet {
            val sheet = StakeAmountBottomSheet()
            val bundle = Bundle()
            bundle.putString("default", defaultAmount)
            sheet.arguments = bundle
            return sheet
        }
    }

    /**
     * Receives ETH, not the step index, and stays silent while null.
     */
    var callback: ((amount: Int) -> Unit)? = null

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetStakeAmountBinding = BottomSheetStakeAmountBinding.inflate(inflater, container, attachToRoot)

    override fun getFragmentTag(): String = "StakeAmountBottomSheet"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.dialogStakeAmountClose?.setOnClickListener { dismiss() }
        binding?.dialogStakeAmountPicker?.setMinValue(1)
        // Steps 1 to 125 cover 32 to 4000 ETH.
        binding?.dialogStakeAmountPicker?.setMaxValue(125)
        binding?.dialogStakeAmountPicker?.setWrapSelectorWheel(false)
        // Each picker step stands for 32 ETH
        binding?.dialogStakeAmountPicker?.setFormatter { amount -> "${amount * 32} ETH" }
        // Integer division rounds down, so "100" becomes step 3 (96 ETH), while missing or
        // non-numeric text falls back to step 1.
        binding?.dialogStakeAmountPicker?.setValue(
            arguments?.getString("default")?.toIntOrNull()?.div(32) ?: 1
        )
        // The third parameter is the new step, so step 3 reports 96.
        binding?.dialogStakeAmountPicker?.setOnValueChangedListener { _: NumberPicker, _: Int, i1: Int ->
            callback?.invoke(i1 * 32)
        }
    }

}
