/*
 * Geometry, text-length and time-series helpers for the price chart. moveLabelToX and getLimitedX
 * keep a floating label or a touch position inside the horizontal span that starts at startX and
 * runs chartWidth pixels. calculateMaxTextLength returns the longest formatted time and price
 * lengths in a series. fillZeroValues pads the front of the price and volume lists with zero
 * points back to the start of the chosen interval. formatTime produces a long date-and-time string
 * with a caller-supplied separator.
 */
package com.ralrator.mewwalletui.feature.market.util

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.ralrator.mewwalletbl.data.PriceHistoryItem
import com.ralrator.mewwalletbl.data.VolumeHistoryItem
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.feature.market.data.TimeInterval
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object ChartHelper {

    /**
     * Centres the view on x, except near the edges, where it is pinned and aligned toward that
     * edge; halfWidth comes from layoutParams.width, so the view needs a fixed pixel width rather
     * than a wrap or match constant.
     */
    fun moveLabelToX(view: View, x: Float, startX: Float, chartWidth: Float, offset: Float) {
        val halfWidth = (view.layoutParams.width / 2).toFloat()

        val data = when {
            // Example: startX 10, halfWidth 50, offset 5: any x below 55 pins the view's left edge
            // at 5, offset before startX.
            x < startX + halfWidth - offset -> {
                if (view is TextView) {
                    view.gravity = Gravity.START
                }
                startX - offset
            }

            // Example: startX 10, chartWidth 300, halfWidth 50, offset 5: any x above 265 puts the
            // left edge at 215, so the 100-wide view ends at 315, offset past the chart end at
            // 310.
            x > chartWidth + startX - halfWidth + offset -> {
                if (view is TextView) {
                    view.gravity = Gravity.END
                }
                chartWidth + startX - halfWidth + offset - halfWidth
            }

            else -> {
                if (view is TextView) {
                    view.gravity = Gravity.CENTER
                }
                x - halfWidth
            }
        }
        view.x = data
    }

    /**
     * Clamps x to the range startX to startX + chartWidth.
     */
    fun getLimitedX(x: Float, startX: Float, chartWidth: Float) = when {
        x < startX -> startX
        x > chartWidth + startX -> chartWidth + startX
        else -> x
    }

    /**
     * Returns (longest time length, longest price length + 1); the extra character is added to
     * every price, and a price that fails to format counts as 1. Empty data gives (0, 0).
     */
    fun calculateMaxTextLength(
        data: List<PriceHistoryItem>, timeFormatter: (Long) -> String
    ): Pair<Int, Int> {
        var fromLength = 0
        var toLength = 0
        data.forEach {
            ((it.value.formatMoney()?.length ?: 0) + 1).let { length ->
                if (length >= toLength)
                    toLength = length
            }
            timeFormatter(it.timestamp.time).length.let { length ->
                if (length >= fromLength)
                    fromLength = length
            }
        }
        return Pair(fromLength, toLength)
    }

    /**
     * Steps backward from the first price's timestamp by the interval's step, prepending a zero
     * price and a zero volume with the same time at each step, so both lists stay aligned. Nothing
     * happens for an empty prices list or for intervals without a branch, such as ALL.
     */
    fun fillZeroValues(
        interval: TimeInterval,
        prices: MutableList<PriceHistoryItem>,
        volumes: MutableList<VolumeHistoryItem>
    ) {

        if (prices.isNotEmpty()) {
            // Each branch assigns timeLimit before stopCondition reads it; the else branch reads
            // neither.
            lateinit var timeLimit: Calendar
            var counter = 0
            val itemTimeValues = Calendar.getInstance()
            itemTimeValues.time = prices.first().timestamp

            fun stopCondition(): Boolean {
                // The loop continues while the cursor is still later than the limit, capped at
                // 2000 inserted points per list.
                return itemTimeValues.time > timeLimit.time && counter < 2000 // max 2000 items
            }

            when (interval) {
                TimeInterval.DAY -> {
                    // Limit is now minus one day plus one hour. Example: with the first price 20
                    // minutes after the limit, two points are inserted, at limit+10 min and at the
                    // limit itself, and then the check fails.
                    timeLimit = Calendar.getInstance().apply {
                        add(Calendar.DAY_OF_MONTH, -1)
                        add(Calendar.HOUR_OF_DAY, 1)
                    }
                    while (stopCondition()) {
                        counter++
                        itemTimeValues.add(Calendar.MINUTE, -10)// one items per 10 min
                        // Inserting at index 0 keeps ascending time order, since each new point is
                        // earlier than the previous one.
                        prices.add(0, PriceHistoryItem(itemTimeValues.time, BigDecimal.ZERO))
                        volumes.add(0, VolumeHistoryItem(itemTimeValues.time, BigDecimal.ZERO))
                    }
                }

                TimeInterval.WEEK -> {
                    // Limit is now minus one week plus three hours.
                    timeLimit = Calendar.getInstance().apply {
                        add(Calendar.WEEK_OF_MONTH, -1)
                        add(Calendar.HOUR_OF_DAY, 3)
                    }
                    while (stopCondition()) {
                        counter++
                        itemTimeValues.add(Calendar.HOUR_OF_DAY, -1)// one items per hour
                        prices.add(0, PriceHistoryItem(itemTimeValues.time, BigDecimal.ZERO))
                        volumes.add(0, VolumeHistoryItem(itemTimeValues.time, BigDecimal.ZERO))
                    }
                }

                TimeInterval.MONTH -> {
                    // Limit is now minus one month plus six hours.
                    timeLimit = Calendar.getInstance().apply {
                        add(Calendar.MONTH, -1)
                        add(Calendar.HOUR_OF_DAY, 6)
                    }
                    while (stopCondition()) {
                        counter++
                        itemTimeValues.add(Calendar.HOUR_OF_DAY, -2)// one items per 2 hours
                        prices.add(0, PriceHistoryItem(itemTimeValues.time, BigDecimal.ZERO))
                        volumes.add(0, VolumeHistoryItem(itemTimeValues.time, BigDecimal.ZERO))
                    }
                }

                TimeInterval.MONTH3 -> {
                    // Limit is now minus three months plus one day.
                    timeLimit = Calendar.getInstance().apply {
                        add(Calendar.MONTH, -3)
                        add(Calendar.DAY_OF_MONTH, 1)
                    }
                    while (stopCondition()) {
                        counter++
                        itemTimeValues.add(Calendar.HOUR_OF_DAY, -6)// one items per 6 hours
                        prices.add(0, PriceHistoryItem(itemTimeValues.time, BigDecimal.ZERO))
                        volumes.add(0, VolumeHistoryItem(itemTimeValues.time, BigDecimal.ZERO))
                    }
                }

                TimeInterval.YEAR -> {
                    // Limit is now minus one year plus two days; daily steps over a year stay well
                    // under the 2000 cap.
                    timeLimit = Calendar.getInstance().apply {
                        add(Calendar.YEAR, -1)
                        add(Calendar.DAY_OF_MONTH, 2)
                    }
                    while (stopCondition()) {
                        counter++
                        itemTimeValues.add(Calendar.DAY_OF_MONTH, -1)// one items per day
                        prices.add(0, PriceHistoryItem(itemTimeValues.time, BigDecimal.ZERO))
                        volumes.add(0, VolumeHistoryItem(itemTimeValues.time, BigDecimal.ZERO))
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Builds a new formatter on every call; the delimiter is quoted in the pattern, so it prints
     * literally instead of being read as pattern letters.
     */
    fun formatTime(timestamp: Long, timeDelimiter: String) = SimpleDateFormat(
        "MMM d yyyy '$timeDelimiter' h:mm a", Locale.getDefault()
    ).format(timestamp)
}
