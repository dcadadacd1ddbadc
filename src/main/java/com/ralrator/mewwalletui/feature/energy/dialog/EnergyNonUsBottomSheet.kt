/*
 * Asks the user to confirm they are not a US person and logs the outcome. Showing the sheet,
 * confirming and declining each submit their own analytics event through the view model.
 * Confirming also records the choice in the main preferences and sets an empty result before
 * dismissing; declining only dismisses.
 */
package com.ralrator.mewwalletui.feature.energy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetEnergyNonUsBinding
import com.ralrator.mewwalletui.feature.energy.viewmodel.EnergyAnalyticsViewModel

private const val TAG = "EnergyNonUsBottomSheet"

class EnergyNonUsBottomSheet : BaseBindingBottomSheet<BottomSheetEnergyNonUsBinding>() {

    /**
     * Obtained with viewModels(), so it is scoped to this fragment and lives only as long as the
     * sheet.
     */
    private val viewModel: EnergyAnalyticsViewModel by viewModels()

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.energyNonUsConfirm?.setOnClickListener {
            viewModel.submitEvent(AnalyticsEvent.Id.ENERGY_NON_US_CONFIRMED)
            Preferences.main.setNonUsPerson()
            // Only the confirm path calls setResult, and it passes an empty Bundle, so the result
            // carries no data; cancel dismisses without calling it.
            setResult(Bundle.EMPTY)
            dismiss()
        }
        binding?.energyNonUsCancel?.setOnClickListener {
            viewModel.submitEvent(AnalyticsEvent.Id.ENERGY_NON_US_DECLINED)
            dismiss()
        }

        // Runs on every onViewCreated, so a view recreated for the same sheet logs the shown event
        // again.
        viewModel.submitEvent(AnalyticsEvent.Id.ENERGY_NON_US_SHOWN)
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetEnergyNonUsBinding {
        return BottomSheetEnergyNonUsBinding.inflate(getThemedInflater(inflater), container, attachToRoot)
    }

    companion object {
        fun newInstance(): EnergyNonUsBottomSheet {
            return EnergyNonUsBottomSheet()
        }
    }
}
