/*
 * Shows a bottom sheet saying stock trading is closed, with a live countdown until it reopens.
 * newInstance stores a SwapStockTradingTime in the arguments, and onViewCreated reads it and
 * starts an inner CountDownTimer for open minus now seconds. Each tick rewrites the title with the
 * remaining time, and the sheet dismisses itself when the countdown ends. Ok only dismisses, while
 * Close also calls setResult with an empty bundle.
 */
package com.ralrator.mewwalletui.feature.exchange.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.BottomSheetTradingClosedBinding
import com.ralrator.mewwalletui.feature.exchange.data.SwapStockTradingTime
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil

class StockTradingClosedBottomSheet : BaseBindingBottomSheet<BottomSheetTradingClosedBinding>() {

    companion object {

        fun newInstance(extended: SwapStockTradingTime) = StockTradingClosedBottomSheet().apply {
            arguments = bundleOf(
                EXTRA_DATA to extended
            )
        }
    }

    /**
     * Inner, so its callbacks can reach the sheet's onTimerTick and dismiss; for example, 90
     * seconds becomes 90000 ms with a tick every 1000 ms.
     */
    inner class Timer(secondsInFuture: Int) :
        CountDownTimer(secondsInFuture * 1000L, 1000L) {

        override fun onTick(millisUntilFinished: Long) {
            this@StockTradingClosedBottomSheet.onTimerTick(millisUntilFinished)
        }

        override fun onFinish() {
            dismiss()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = BottomSheetTradingClosedBinding.inflate(inflater, container, attachToRoot)

    override val fragmentTag = TAG

    private var countdown: Timer? = null

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! requires the sheet to be built through newInstance, because it throws when the
        // parcelable is absent from the arguments.
        val data = arguments?.getParcelableSafely(EXTRA_DATA, SwapStockTradingTime::class.java)!!

        // If open is not after now, the duration is zero or negative, and CountDownTimer calls
        // onFinish at once, which closes the sheet.
        val timer = Timer((data.open - data.now) )
        countdown = timer
        timer.start()

        binding?.swapTradingClosedText2?.text =
            StringUtils.fromHtml(getString(R.string.swap_trading_closed_text2))
        binding?.swapTradingClosedText2?.movementMethod = LinkMovementMethod.getInstance()
        binding?.swapTradingClosedOk?.setOnClickListener {
            dismiss()
        }
        binding?.swapTradingClosedClose?.setOnClickListener {
            setResult(Bundle.EMPTY)
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Cancelling here stops later ticks and the onFinish dismiss from running after the view
        // is gone.
        countdown?.cancel()
        countdown = null
        super.onDestroyView()
    }

    private fun onTimerTick(millis: Long) {
        val timeFormatted = FormatTimeUtil.millisToHumanReadable(millis)
        binding?.swapTradingClosedTitle?.text = getString(
            R.string.swap_trading_closed_title,
            timeFormatted
        )
    }
}

private const val EXTRA_DATA = "data"
private const val TAG = "TradingClosedBottomSheet"
