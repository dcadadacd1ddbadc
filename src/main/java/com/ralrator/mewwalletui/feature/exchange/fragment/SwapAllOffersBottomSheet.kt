/*
 * Bottom sheet that lists every swap trade passed to it for a token and returns the chosen trade
 * to its caller. newInstance packs the token and trades into arguments. The adapter, built lazily
 * when onViewCreated first uses it, reads them back and reports taps to onItemClicked.
 * onItemClicked posts the trade as a bundle through setResult and dismisses, while the close and
 * back buttons dismiss without a result.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableArrayListSafely
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetSwapAllOffersBinding
import com.ralrator.mewwalletui.feature.exchange.adapter.SwapTradesAdapter

class SwapAllOffersBottomSheet : BaseBindingBottomSheet<BottomSheetSwapAllOffersBinding>() {

    override fun getTheme() = R.style.RoundedBottomSheetDialog
    override fun inflate(
        inflater: LayoutInflater, container: ViewGroup?, attach: Boolean
    ): BottomSheetSwapAllOffersBinding {
        return BottomSheetSwapAllOffersBinding.inflate(getThemedInflater(inflater), container, attach)
    }
    override val fragmentTag = "SwapAllOffersBottomSheet"

    /**
     * Lazy, so the arguments are read only when the list is set up; if either argument is absent,
     * the !! throws NullPointerException on that first access.
     */
    private val adapter by lazy {
        SwapTradesAdapter(
            arguments?.getParcelableSafely("token", SwapTokenDescription::class.java)!!,
            arguments?.getParcelableArrayListSafely("trades", SwapTrade::class.java)!!,
        ) {
            onItemClicked(it)
        }
    }

    /**
     * Sets the result before dismissing, so the caller receives the selected trade as the sheet
     * closes.
     */
    private fun onItemClicked(swapTrade: SwapTrade) {
        setResult(swapTrade.toBundle())
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.allOffersClose?.setOnClickListener {
            dismiss()
        }
        binding?.allOffersBack?.setOnClickListener {
            dismiss()
        }

        binding?.allOffersList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding?.allOffersList?.adapter = adapter
    }

    companion object {
        /**
         * The "token" and "trades" keys must match those read by the adapter; the list is copied
         * into an ArrayList because putParcelableArrayList takes that type.
         */
        fun newInstance(
            token: SwapTokenDescription, trades: List<SwapTrade>
        ): SwapAllOffersBottomSheet {
            return SwapAllOffersBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("trades", ArrayList(trades))
                    putParcelable("token", token)
                }
            }
        }
    }

}
