/*
 * Maps each TimeInterval to the chart's axis date format, its toolbar label string and its date
 * range ending now. Every when lists all intervals with no else branch, so a new TimeInterval
 * value needs a case in all three.
 */
package com.ralrator.mewwalletui.feature.market.util

import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.market.data.TimeInterval
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ChartTimeIntervalHelper {
    fun getDateFormat(interval: TimeInterval): SimpleDateFormat {
        val format = when (interval) {
            TimeInterval.ALL -> "yyyy"
            TimeInterval.YEAR -> "MMM yyyy"
            TimeInterval.MONTH -> "MMM d"
            TimeInterval.WEEK -> "EEE"
            TimeInterval.DAY -> "h:mm a"
            TimeInterval.MONTH3 -> "MMM d"
        }
        // Lower-case am/pm markers replace the locale's own; only the DAY pattern prints them.
        return SimpleDateFormat(format, Locale.getDefault()).apply {
            dateFormatSymbols = DateFormatSymbols(
                Locale.getDefault()
            ).apply {
                amPmStrings = arrayOf("am", "pm")
            }
        }
    }

    fun getToolbarIntervalRes(interval: TimeInterval): Int = when (interval) {
        TimeInterval.ALL -> R.string.chart_change_text_all
        TimeInterval.YEAR -> R.string.chart_change_text_year
        TimeInterval.MONTH -> R.string.chart_change_text_month
        TimeInterval.WEEK -> R.string.chart_change_text_week
        TimeInterval.DAY -> R.string.chart_change_text_day
        TimeInterval.MONTH3 -> R.string.chart_change_text_month3
    }

    /**
     * Returns (start, now), both taken from the same Calendar reading.
     */
    fun getTimeLimits(interval: TimeInterval): Pair<Date, Date> {
        val fromLimit = Calendar.getInstance()
        val limit = fromLimit.time
        when (interval) {
            // ALL starts at the epoch.
            TimeInterval.ALL -> fromLimit.time = Date(0)
            TimeInterval.YEAR -> fromLimit.add(Calendar.YEAR, -1)
            TimeInterval.MONTH -> fromLimit.add(Calendar.MONTH, -1)

            TimeInterval.MONTH3 -> fromLimit.add(Calendar.MONTH, -3)

            TimeInterval.WEEK -> fromLimit.add(Calendar.DAY_OF_MONTH, -7)

            // DAY subtracts exactly 24 hours instead of one calendar day.
            TimeInterval.DAY -> fromLimit.add(Calendar.HOUR, -24)
        }
        return Pair(fromLimit.time, limit)
    }
}
