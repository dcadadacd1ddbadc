/*
 * Shows a bottom sheet of season information whose only behavior is a close button. The layout is
 * inflated through the base class's inflate hook with the themed inflater and the rounded
 * bottom-sheet style.
 */
package com.ralrator.mewwalletui.feature.energy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetEnergySeasonInfoBinding

class EnergySeasonInfoBottomSheet : BaseBindingBottomSheet<BottomSheetEnergySeasonInfoBinding>() {

    override fun getFragmentTag(): String {
        // Same value as the class name, returned as a literal rather than a file-level constant.
        return "EnergySeasonInfoBottomSheet"
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dismissing is the sheet's only action, and nothing is returned to the caller.
        binding?.energySeasonInfoClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetEnergySeasonInfoBinding {
        return BottomSheetEnergySeasonInfoBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    companion object {
        fun newInstance(): EnergySeasonInfoBottomSheet {
            return EnergySeasonInfoBottomSheet()
        }
    }
}
