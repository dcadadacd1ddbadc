/*
 * Shows a looping animation while swap trades are fetched. After a short delay it reads the
 * wallet, from and to addresses and the amount from its arguments and asks NewSwapViewModel to
 * load trades. The observed result ends the sheet. A non-empty list is sorted and handed back
 * through setResult, while a null or empty list only logs an analytics event. Arguments must come
 * from newInstance, since every read uses !! and throws if a value is absent.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetSwapLoadTradesBinding
import com.ralrator.mewwalletui.feature.exchange.viewmodel.NewSwapViewModel
import java.math.BigDecimal

private const val TAG = "SwapLoadTradesBottomSheet"
private const val EXTRA_ADDRESS = "address"
private const val EXTRA_FROM = "from"
private const val EXTRA_TO = "to"
private const val EXTRA_AMOUNT = "amount"

/**
 * Milliseconds that postDelayed waits before the load request starts.
 */
private const val DELAY = 300L

class SwapLoadTradesBottomSheet : BaseBindingBottomSheet<BottomSheetSwapLoadTradesBinding>() {

    /**
     * Runs the delayed load on the main thread; onDestroyView clears it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var viewModel: NewSwapViewModel

    override val fragmentTag: String
        get() = TAG

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this sheet, so the trade data is not shared with the host screen.
        val viewModel = ViewModelProvider(this).get(NewSwapViewModel::class.java)
        observe(viewModel.getSwapTradesData, ::onSwapTradesLoaded)
        this.viewModel = viewModel

        binding?.swapLoadTradesClose?.setOnClickListener { dismiss() }
        // A repeat count of -1 keeps the animation looping until the sheet closes.
        binding?.swapLoadTradesAstronaut?.repeatCount = -1
        handler.postDelayed({
            val address = arguments?.getParcelableSafely(EXTRA_ADDRESS, Address::class.java)!!
            val from = arguments?.getParcelableSafely(EXTRA_FROM, Address::class.java)!!
            val to = arguments?.getParcelableSafely(EXTRA_TO, Address::class.java)!!
            // Parses the plain string written by newInstance back to an exact BigDecimal.
            val amount = BigDecimal(arguments?.getString(EXTRA_AMOUNT)!!)
            this.viewModel.loadSwapTrade(address, from, to, amount)
        }, DELAY)
        context?.let { this.viewModel.submitEvent(it, AnalyticsEvent.Id.SWAP2_LOOKING_FOR_BEST_OFFER_SHOWN) }
    }

    override fun onDestroyView() {
        // If the sheet closes within the delay, this drops the pending load and no request is
        // sent.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun onSwapTradesLoaded(data: List<SwapTrade>?) {
        if (data == null || data.isEmpty()) {
            context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.SWAP2_NO_OFFERS) }
        } else {
            // Highest amount first
            val swapTrades = data.sortedByDescending { sr -> sr.toAmount }
            setResult(swapTrades.toBundle())
        }
        // Both branches close the sheet; only the non-empty branch sets a result.
        dismiss()
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean)
            : BottomSheetSwapLoadTradesBinding {
        return BottomSheetSwapLoadTradesBinding.inflate(inflater, container, attachToRoot)
    }

    companion object {

        fun newInstance(address: Address, from: Address, to: Address, amount: BigDecimal)
                : SwapLoadTradesBottomSheet {
            return SwapLoadTradesBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_ADDRESS, address)
                    putParcelable(EXTRA_FROM, from)
                    putParcelable(EXTRA_TO, to)
                    // toPlainString avoids exponent notation, so 1E+3 is stored as "1000".
                    putString(EXTRA_AMOUNT, amount.toPlainString())
                }
            }
        }
    }
}
