/*
 * Shows the state of one swap. bind picks an icon, title and colour for each TransactionStatus and
 * shows the swap's update time. For a pending swap it also starts a once-per-second elapsed-time
 * counter driven by a main-looper Handler. The window attach and detach callbacks restart and stop
 * that loop from counterStartTime, and bind clears both the queue and the field first, so only the
 * latest bind's counter runs.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.view.isVisible

import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.ViewSwapStatusBinding
import com.ralrator.mewwalletui.feature.main.util.FeedbackHelper
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class SwapStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSwapStatusBinding =
        ViewSwapStatusBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Ticks run on the main thread because they update views, and removeCallbacksAndMessages(null)
     * cancels every pending tick.
     */
    private val counterHandler = Handler(Looper.getMainLooper())

    // Start time of the running counter, kept so it can resume after the view is reattached
    private var counterStartTime: Date? = null

    // Updates the elapsed time every second and reschedules itself
    private fun showCounter(startTime: Date) {
        // The loop stops when bind removes the callbacks or the view is detached. The counter stays hidden until the
        // first tick, one second after the call.
        counterHandler.postDelayed({
            binding.viewSwapStatusCounter.isVisible = true
            // Each tick measures elapsed time from the wall clock rather than counting ticks, so
            // late ticks do not make the shown time drift.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(Date().time - startTime.time)
            // Splits total seconds into whole minutes and the remainder, e.g. 125 s gives minutes
            // 2 and seconds 125 - 120 = 5.
            val minutes = seconds / 60
            binding.viewSwapStatusCounter.text =
                context.getString(R.string.account_details_time, minutes, seconds - minutes * 60)
            // The recursive call only posts the next tick and returns, so the stack does not grow.
            showCounter(startTime)
        }, 1000L)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Drops any ticks still queued from before, so reattaching never runs two loops at once.
        counterHandler.removeCallbacksAndMessages(null)
        counterStartTime?.let { showCounter(it) }
    }

    override fun onDetachedFromWindow() {
        counterHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    fun bind(status: TransactionStatus, swap: Swap) {
        counterHandler.removeCallbacksAndMessages(null)
        counterStartTime = null
        // Built on each bind, with the delimiter string quoted so it is printed literally between
        // the date and the time.
        val formatter =
            SimpleDateFormat("dd MMM yyyy '${context.getString(R.string.swap_details_time_delimiter)}' HH:mm:ss", Locale.getDefault())
        binding.viewSwapStatusDate.text = formatter.format(swap.updateTime)
        when (status) {
            TransactionStatus.SUCCESS, TransactionStatus.COMPLETE -> {
                val blockchain = Preferences.persistent.blockchain
                binding.viewSwapStatusImage.setImageDrawable(context.getDrawable(R.drawable.swap_status_check))
                binding.viewSwapStatusTitle.text = context.getString(R.string.swap_details_status_swapped)
                binding.viewSwapStatusTitle.setTextColor(blockchain.color)

                binding.viewSwapStatusDate.isVisible = true
                binding.viewSwapStatusImage.isVisible = true
                binding.viewSwapStatusProgress.isVisible = false
                binding.viewSwapStatusCounter.isVisible = false
            }

            TransactionStatus.FAIL, TransactionStatus.FAILED -> {
                binding.viewSwapStatusImage.setImageDrawable(context.getDrawable(R.drawable.swap_status_fail))
                binding.viewSwapStatusTitle.setTextColor(context.getColor(R.color.error))
                binding.viewSwapStatusTitle.text = context.getString(R.string.swap_details_status_failed)

                binding.viewSwapStatusDate.isVisible = true
                binding.viewSwapStatusImage.isVisible = true
                binding.viewSwapStatusProgress.isVisible = false
                binding.viewSwapStatusCounter.isVisible = false
                // The let block yields Unit for a non-null hash and null otherwise, so the != null
                // test shows the support button exactly when the swap has a transaction hash.
                binding.viewSwapStatusSupport.isVisible = swap.txHash?.let { txHash ->
                    binding.viewSwapStatusSupport.setOnClickListener {
                        // Intercom is used only when an Intercom hash exists and the key storage
                        // type is MEW; otherwise the hash is sent through the email feedback path.
                        if (Preferences.main.intercomHash != null && Preferences.main.storageType === KeysStorageType.MEW) {
                            IntercomUtils.updateUser(rwaReview = false, failedTxHash = txHash)
                            IntercomUtils.show()
                        } else {
                            FeedbackHelper(context).openMailSwapStatus(txHash)
                        }
                    }
                } != null
            }

            TransactionStatus.PENDING -> {
                binding.viewSwapStatusTitle.text = context.getString(R.string.swap_details_status_exchanging)
                binding.viewSwapStatusProgress.isVisible = true
                binding.viewSwapStatusImage.isVisible = false

                // Set only in this branch, so a later reattach resumes counting only for a pending
                // swap, measured from its creation time.
                counterStartTime = swap.createTime
                showCounter(swap.createTime)
            }

            else -> {}
        }
    }
}
