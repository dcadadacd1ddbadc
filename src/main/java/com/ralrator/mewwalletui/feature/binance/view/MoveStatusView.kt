/*
 * Renders one step of a Binance move as a row with a title, a state marker (dot, progress spinner
 * or check icon), an optional date and an elapsed-time counter. Callers set it up through bind.
 * bind first applies the tense styling, then picks the title from the status, the tense and the
 * direction flag. For completed and failed steps, the helpers that produce the title also restyle
 * the text and fill the date. Because they run after the tense styling, their styling wins.
 */
package com.ralrator.mewwalletui.feature.binance.view

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralrator.mewwalletbl.data.api.binance.MoveStatus
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.changeColor
import com.ralrator.mewwalletui.databinding.ViewMoveStatusBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class MoveStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var status: MoveStatus? = null

    /**
     * Formats dates in the device locale, with the localized delimiter quoted into the pattern as
     * literal text between the date and the time.
     */
    private val dateFormat =
        SimpleDateFormat("dd MMM yyyy '${context.getString(R.string.swap_details_time_delimiter)}' HH:mm:ss", Locale.getDefault())

    /**
     * Resolved on first use, which is the icon tint in init, and then reused for the title color
     * of present and successful steps.
     */
    private val accentColor: Int by lazy { ApplicationUtils.fetchAccentColor(context) }

    /**
     * Bound to the main looper so the counter's posted updates run on the UI thread, where the
     * views may be changed.
     */
    private val counterHandler = Handler(Looper.getMainLooper())

    enum class Tense {
        PAST, PRESENT, FUTURE
    }

    val binding: ViewMoveStatusBinding

    /**
     * Until bind is called, the row shows the transaction-sent title in the past-tense style with
     * the check icon visible.
     */
    init {
        binding = ViewMoveStatusBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.viewMoveStatusOk.drawable.changeColor(accentColor)
        binding.viewMoveStatusTitle.text = context.getString(R.string.binance_move_status_transaction_sent)
        setCommonTenseParam(Tense.PAST)
    }

    /**
     * Overload for callers that pass the direction flag without a date, so the completed and
     * failed branches show no date.
     */
    fun bind(status: MoveStatus?, tense: Tense, fromEth: Boolean): MoveStatusView {
        return bind(status, tense, null, fromEth)
    }

    fun bind(status: MoveStatus?, tense: Tense, date: Date? = null, fromEth: Boolean = true): MoveStatusView {
        this.status = status

        // This must run before the title is chosen, because setSuccessParams and setFailParams
        // then override its color and typeface.
        setCommonTenseParam(tense)

        binding.viewMoveStatusTitle.text = when (status) {
            null -> {
                if (fromEth)
                    context.getString(R.string.binance_move_status_transaction_sent)
                else
                    context.getString(R.string.binance_move_status_bsc_sent)
            }
            MoveStatus.WAITINGFORDEPOSIT -> {
                context.getString(R.string.binance_move_status_waiting_for_deposit)
            }
            MoveStatus.DEPOSITINPROGRESS -> {
                // A deposit in progress reads as in progress only in the present tense. In the
                // past or future tense it reads as received.
                when (tense) {
                    Tense.PRESENT -> context.getString(R.string.binance_move_status_deposit_in_progress)
                    else -> context.getString(R.string.binance_move_status_deposit_received)
                }
            }
            MoveStatus.WITHDRAWINPROGRESS -> {
                if (fromEth)
                    context.getString(R.string.binance_move_status_withdraw_in_progress)
                else
                    context.getString(R.string.binance_move_status_sending_ethereum_transaction)
            }
            MoveStatus.COMPLETED -> {
                // A completed status uses the plain completed label and the future-tense gray only
                // in the future tense. In the past or present tense it switches to the
                // accent-colored success style and shows the date if one is given.
                when (tense) {
                    Tense.FUTURE -> context.getString(R.string.binance_move_status_completed)
                    else -> setSuccessParams(date)
                }
            }
            else -> setFailParams(date)
        }
        return this
    }

    /**
     * Exactly one of the dot, check icon and progress spinner is left visible for each tense.
     */
    private fun setCommonTenseParam(tense: Tense) {
        when (tense) {
            Tense.PRESENT -> {
                binding.viewMoveStatusDot.visibility = GONE
                binding.viewMoveStatusOk.visibility = GONE
                binding.viewMoveStatusProgress.visibility = VISIBLE

                binding.viewMoveStatusTitle.setTextColor(accentColor)
                binding.viewMoveStatusTitle.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            }
            Tense.FUTURE -> {
                binding.viewMoveStatusDot.visibility = VISIBLE
                binding.viewMoveStatusOk.visibility = GONE
                binding.viewMoveStatusProgress.visibility = GONE

                binding.viewMoveStatusTitle.setTextColor(context.getColor(R.color.tertiary_label))
                binding.viewMoveStatusTitle.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
            }
            Tense.PAST -> {
                binding.viewMoveStatusDot.visibility = GONE
                binding.viewMoveStatusOk.visibility = VISIBLE
                binding.viewMoveStatusProgress.visibility = GONE

                binding.viewMoveStatusTitle.setTextColor(context.getColor(R.color.primary_label))
                binding.viewMoveStatusTitle.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
            }
        }
    }

    /**
     * Returns the failure title for bind to set, and as side effects turns the title red and swaps
     * the check icon for the failure image. The date row is filled only when a date is given.
     */
    private fun setFailParams(date: Date?): String {
        binding.viewMoveStatusTitle.setTextColor(context.getColor(R.color.error))
        binding.viewMoveStatusTitle.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        binding.viewMoveStatusOk.setImageResource(R.drawable.swap_status_fail)
        date?.also {
            binding.viewMoveStatusDate.visibility = VISIBLE
            binding.viewMoveStatusDate.text = dateFormat.format(it)
        }
        return context.getString(R.string.binance_move_status_failed)
    }

    private fun setSuccessParams(date: Date?): String {
        binding.viewMoveStatusTitle.setTextColor(accentColor)
        binding.viewMoveStatusTitle.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        date?.also {
            binding.viewMoveStatusDate.visibility = VISIBLE
            binding.viewMoveStatusDate.text = dateFormat.format(it)
        }
        return context.getString(R.string.binance_move_status_success_moved)
    }

    // Shows the elapsed time since startTime and reschedules itself every second
    private fun showCounter(startTime: Date) {
        counterHandler.postDelayed({
            binding.viewMoveStatusCounter.visibility = VISIBLE
            // Splits the elapsed whole seconds into minutes and remaining seconds. For example,
            // 125 seconds gives the pair (2, 5).
            val minutes = TimeUnit.MILLISECONDS.toSeconds(Date().time - startTime.time).let { it / 60 to it % 60 }
            binding.viewMoveStatusCounter.text = context.getString(R.string.account_details_time, minutes.first, minutes.second)
            showCounter(startTime)
        }, 1000)
    }
}
