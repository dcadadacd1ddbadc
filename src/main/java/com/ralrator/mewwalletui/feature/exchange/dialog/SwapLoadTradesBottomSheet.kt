/*
 * Shows a waiting animation while the best swap offer is fetched, then closes itself and hands the
 * result back. onViewCreated creates the view model and subscribes to its trades result. It also
 * starts an endless animation, sends an analytics event built from the trade parameters, and
 * schedules loadTrades after DELAY milliseconds. When the view model posts a result, it is stored
 * with setResult and the sheet closes. onDestroyView removes pending handler callbacks so that a
 * delayed load cannot run after the view is gone.
 */
package com.ralrator.mewwalletui.feature.exchange.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieDrawable
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.databinding.BottomSheetSwapLoadTradesBinding
import com.ralrator.mewwalletui.feature.exchange.data.SwapAnalytics
import com.ralrator.mewwalletui.feature.exchange.data.SwapTradeParams
import com.ralrator.mewwalletui.feature.exchange.data.submitSwapEvent
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapLoadTradesViewModel

private const val DELAY = 300L
private const val TAG = "SwapLoadTradesBottomSheet"
private const val EXTRA_PARAMS = "params"

class SwapLoadTradesBottomSheet : BaseBindingBottomSheet<BottomSheetSwapLoadTradesBinding>() {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Throws on first read if the arguments lack SwapTradeParams under EXTRA_PARAMS, so the sheet
     * must be created through newInstance.
     */
    val tradeParams: SwapTradeParams by lazy { tradeParamsFromArguments(this) }
    /**
     * Assigned in onViewCreated before loadTrades is posted, so the delayed load always finds it
     * set.
     */
    private lateinit var viewModel: SwapLoadTradesViewModel

    override val fragmentTag: String
        get() = TAG

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BottomSheetSwapLoadTradesBinding =
        BottomSheetSwapLoadTradesBinding.inflate(inflater, container, attachToRoot)

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(SwapLoadTradesViewModel::class.java)
        observe(viewModel.getSwapTradesData, ::onSwapTradesLoaded)

        binding?.swapLoadTradesClose?.setOnClickListener(::onCloseClicked)
        binding?.swapLoadTradesAstronaut?.apply {
            repeatCount = LottieDrawable.INFINITE
        }
        // The load starts 300 ms after the view is created rather than immediately.
        handler.postDelayed(::loadTrades, DELAY)

        viewModel.submitSwapEvent(
            SwapAnalytics.SwapLookingBestOfferShown(
                tradeParams.fromChain,
                tradeParams.fromToken.symbol,
                tradeParams.fromToken.contract,
                tradeParams.fromToken.rwa,
                tradeParams.toChain,
                tradeParams.toToken.symbol,
                tradeParams.toToken.contractAddress,
                tradeParams.toToken.rwa,
                tradeParams.fromAmountUsd,
            ),
        )
    }

    override fun onDestroyView() {
        // Removes every pending callback, including a loadTrades still waiting out its 300 ms
        // delay.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun onSwapTradesLoaded(params: SwapTradeParams?) {
        // If the view model posts null, the original tradeParams are returned instead, so the
        // caller always gets a bundle.
        setResult((params ?: tradeParams).toBundle())
        dismiss()
    }

    private fun loadTrades() {
        viewModel.loadSwapTrade(tradeParams)
    }

    /**
     * Closing early dismisses without calling setResult, so no trade parameters are returned on
     * that path.
     */
    private fun onCloseClicked(view: View) = dismiss()

    companion object {

        fun newInstance(tradeParams: SwapTradeParams): SwapLoadTradesBottomSheet {
            val sheet = SwapLoadTradesBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_PARAMS, tradeParams)
            sheet.arguments = bundle
            return sheet
        }

        private fun tradeParamsFromArguments(sheet: SwapLoadTradesBottomSheet): SwapTradeParams {
            return sheet.arguments?.getParcelableSafely(EXTRA_PARAMS, SwapTradeParams::class.java)!!
        }
    }
}
