/*
 * Shows a rounded bottom sheet that lists tokens with their market collection metadata, marks the
 * currently selected id, and lets the user pick one. newInstance packs the tokens, metadata and
 * selected id into the fragment arguments. onViewCreated reads them back, fills the list and logs
 * a shown event. A tap logs the move from the old id to the picked one, hands the picked item back
 * as a bundle through setResult, and closes the sheet.
 */
package com.ralrator.mewwalletui.feature.energy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableArrayListSafely
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetEnergySelectRwaBinding
import com.ralrator.mewwalletui.feature.energy.adapter.EnergySelectRwaAdapter
import com.ralrator.mewwalletui.feature.energy.viewmodel.EnergyAnalyticsViewModel

class EnergySelectRwaBottomSheet : BaseBindingBottomSheet<BottomSheetEnergySelectRwaBinding>() {

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    /**
     * Assigned in onViewCreated before the adapter is built, so the click lambda always finds it
     * initialized.
     */
    private lateinit var viewModel: EnergyAnalyticsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(EnergyAnalyticsViewModel::class)
        binding?.energySelectRwaClose?.setOnClickListener { dismissAllowingStateLoss() }

        // Each value falls back to an empty list or empty id when arguments are absent, so the
        // adapter always receives non-null inputs.
        val tokens = arguments?.getStringArrayList(EXTRA_TOKENS) ?: emptyList()
        val meta = arguments?.getParcelableArrayListSafely(EXTRA_META, MarketCollectionMeta::class.java) ?: emptyList()
        val selectedId = arguments?.getString(EXTRA_SELECTED_ID) ?: ""

        binding?.energySelectRwaList?.layoutManager = LinearLayoutManager(requireContext())
        val adapter = EnergySelectRwaAdapter(tokens, meta, selectedId) {
            // The event records both the id that was selected when the sheet opened and the id of
            // the item just tapped.
            viewModel.submitEventAgnosticId(
                    AnalyticsEvent.Id.ENERGY_SELECT_ASSET_SELECTED,
                    selectedId,
                    it.id
            )
            setResult(it.toBundle())
            // State-loss-tolerant dismissal, so a tap arriving after state has been saved still
            // closes the sheet instead of throwing.
            dismissAllowingStateLoss()
        }
        binding?.energySelectRwaList?.adapter = adapter
        // With nested scrolling off, the list does not pass its scroll to the enclosing sheet.
        // Fixed size is off so the list re-measures when its content changes.
        binding?.energySelectRwaList?.isNestedScrollingEnabled = false
        binding?.energySelectRwaList?.setHasFixedSize(false)

        viewModel.submitEventAgnosticId(AnalyticsEvent.Id.ENERGY_SELECT_ASSET_SHOWN, selectedId)
    }

    override fun getFragmentTag() = "EnergySelectRwaBottomSheet"

    override fun inflate(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToRoot: Boolean
    ) = BottomSheetEnergySelectRwaBinding.inflate(inflater, container, attachToRoot)

    companion object {

        private const val EXTRA_META = "meta"
        private const val EXTRA_TOKENS = "tokens"
        private const val EXTRA_SELECTED_ID = "selected_id"

        fun newInstance(
                tokens: List<String>,
                meta: List<MarketCollectionMeta>,
                selectedId: String
        ) = EnergySelectRwaBottomSheet().apply {
            arguments = Bundle().apply {
                // Copied into ArrayList because the Bundle list setters accept only ArrayList.
                putParcelableArrayList(EXTRA_META, ArrayList(meta))
                putStringArrayList(EXTRA_TOKENS, ArrayList(tokens))
                putString(EXTRA_SELECTED_ID, selectedId)
            }
        }
    }
}
