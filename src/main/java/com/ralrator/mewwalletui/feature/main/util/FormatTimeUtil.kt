/*
 * Turns durations and timestamps into display text. Unit words come from Android string and plural
 * resources, while the compact clock-style forms use plain format strings. Unit fixes DAY, HOUR
 * and MINUTE with their seconds and resources, and its largest-first declaration order drives the
 * greedy breakdown in humanReadableFullForm. Form picks between a number plus plural word joined
 * by a non-breaking space (LONG) and a single short resource (SHORT). The long forms count time
 * until a future moment, while approximately counts time elapsed since a past one.
 */
package com.ralrator.mewwalletui.feature.main.util

import android.content.Context
import android.text.format.DateUtils
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil.Unit.DAY
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil.Unit.HOUR
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil.Unit.MINUTE
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

object FormatTimeUtil {

    /**
     * The value is divided by 1000 before use, so it is read as epoch milliseconds and passed on
     * as epoch seconds. For example, 1,700,000,000,000 becomes 1,700,000,000.
     */
    fun humanReadableFullForm(context: Context, timeInFutureInSeconds: Long, form: Form, minUnit: Unit = MINUTE, maxUnit: Unit = DAY): String {
        return humanReadableFullForm(context, (timeInFutureInSeconds / 1000).toInt(), form, minUnit, maxUnit)
    }

    /**
     * Shows at most two adjacent units. Days keep leftover hours rounded up, so 1441 minutes gives
     * 1 day 1 hour. Hours keep exact leftover minutes, so 125 gives 2 hours 5 minutes. Anything
     * under 1 minute, zero or negative included, shows as 1 minute.
     */
    fun humanReadableLongForm(context: Context, minutes: Int, form: Form = Form.LONG): String {
        if (minutes >= DAY.seconds / 60) {
            val days = minutes / (DAY.seconds / 60)
            val hours = ceil((minutes - days * (DAY.seconds / 60)) / (HOUR.seconds / 60.0)).toInt()
            return form.getString(context, DAY, days) + if (hours > 0) {
                "\u00A0" + form.getString(context, HOUR, hours)
            } else {
                ""
            }
        } else if (minutes >= HOUR.seconds / 60) {
            val hours = minutes / (HOUR.seconds / 60)
            val minutesLeft = minutes - hours * (HOUR.seconds / 60)
            return form.getString(context, HOUR, hours) + if (minutesLeft > 0) {
                "\u00A0" + form.getString(context, MINUTE, minutesLeft)
            } else {
                ""
            }
        } else {
            return form.getString(context, MINUTE, Math.max(minutes, 1))
        }
    }

    fun humanReadableLongForm(context: Context, timestampMilliseconds: Date, form: Form = Form.LONG):String {
        // Counts minutes from now until the date, truncated toward zero. A date in the past gives
        // a negative count and so shows as 1 minute.
        return humanReadableLongForm(context, TimeUnit.MILLISECONDS.toMinutes(timestampMilliseconds.time - Date().time).toInt(), form)
    }

    /**
     * Takes the gap from now to the given epoch second and breaks it into whole units from minUnit
     * to maxUnit. Each nonzero part is followed by a space, so the output ends in a space, or is
     * empty when the moment is past or closer than minUnit. With the defaults, 90,061 seconds
     * ahead gives 1 day, 1 hour, 1 minute, and the last second is dropped. Units above maxUnit are
     * skipped, so with maxUnit HOUR the same gap reads 25 hours 1 minute.
     */
    fun humanReadableFullForm(context: Context, timeInFutureInSeconds: Int, form: Form, minUnit: Unit = MINUTE, maxUnit: Unit = DAY): String {
        var spareTimeInSeconds = timeInFutureInSeconds - (System.currentTimeMillis() / 1000).toInt()
        val builder = StringBuilder()

        for (unit in Unit.values()) {
            if (unit.seconds >= minUnit.seconds && unit.seconds <= maxUnit.seconds) {
                val counter = spareTimeInSeconds / unit.seconds
                if (counter > 0) {
                    val formattedValue = when (form) {
                        Form.LONG -> "$counter\u00A0${context.resources.getQuantityString(unit.longRes, counter)}"
                        else -> context.getString(unit.shortRes, counter)
                    }
                    builder.append(formattedValue).append(" ")
                }
                // Removing the counted part leaves only the remainder for the next smaller unit.
                // When counter is zero this changes nothing.
                spareTimeInSeconds -= counter * unit.seconds
            }
        }

        return builder.toString()
    }

    /**
     * LONG puts the number before the plural word, chosen by quantity, with a non-breaking space
     * between them. SHORT formats the number into the unit's short string.
     */
    private fun Form.getString(context: Context, unit: Unit, value: Int): String {
        return when (this) {
            Form.LONG -> "$value\u00A0${context.resources.getQuantityString(unit.longRes, value)}"
            else -> context.getString(unit.shortRes, value)
        }
    }

    /**
     * Picks the largest unit that fits and floors the count. 525,600 minutes make a year, 10,080 a
     * week, 1440 a day and 60 an hour, so 20,000 minutes shows as 1 week. Values of 1 or less show
     * as 1 minute.
     */
    private fun humanReadableShortForm(context: Context, minutes: Int): String {
        return when {
            minutes >= DAY.seconds / 60 * 365 -> {
                context.getString(R.string.time_format_short_dy, minutes / (DAY.seconds / 60 * 365))
            }
            minutes >= DAY.seconds / 60 * 7 -> {
                context.getString(R.string.time_format_short_dw, minutes / (DAY.seconds / 60 * 7))
            }
            minutes >= DAY.seconds / 60 ->        {
                context.getString(R.string.time_format_short_dd, minutes / (DAY.seconds / 60))
            }
            minutes >= HOUR.seconds / 60 -> {
                context.getString(R.string.time_format_short_dh, minutes / (HOUR.seconds / 60))
            }
            minutes > 1 ->            context.getString(R.string.time_format_short_dm, minutes)
            else ->
                context.getString(R.string.time_format_short_dm, 1)
        }
    }

    fun approximately(context: Context, timestampMilliseconds: Long):String {
        // Counts minutes elapsed since the timestamp. One minute or less, including future
        // timestamps that come out negative, uses account_transaction_less_minute_ago instead of a
        // unit count.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(Date().time - timestampMilliseconds).toInt()
        return if (minutes <= 1) {
            context.getString(R.string.account_transaction_less_minute_ago)
        } else {
            context.getString(R.string.account_transaction_time_ago, humanReadableShortForm(context, minutes))
        }
    }

    fun humanReadableShortFormSeconds(context: Context, timeInSeconds: Long): String {
        // Seconds are truncated to whole minutes, so 119 seconds counts as 1 minute.
        return humanReadableShortForm(context, TimeUnit.SECONDS.toMinutes(timeInSeconds).toInt())
    }

    /**
     * Zero or negative input gives 0h 0m. With a day or more, 90,061,000 ms gives 1d 01h 01m.
     * Under an hour it switches to minutes and seconds, so 125,000 ms gives 02m 05s. Otherwise it
     * shows hours and minutes, so 3,723,000 ms gives 01h 02m.
     */
    fun millisToHumanReadable(totalMillis: Long): String {
        if (totalMillis <= 0) {
            return "0h 0m"
        }
        val totalHours = (totalMillis / (60 * 60 * 1000)).toInt()
        val minutes = ((totalMillis % (60 * 60 * 1000)) / (60 * 1000)).toInt()
        val days = totalHours / 24

        val hours = totalHours % 24

        return if (days > 0) {
            String.format("%dd %02dh %02dm", days, hours, minutes)
        } else if (totalMillis < 60 * 60 * 1000) {
            val seconds = ((totalMillis % (60 * 1000)) / 1000).toInt()
            String.format("%02dm %02ds", minutes, seconds)
        } else {
            String.format("%02dh %02dm", hours, minutes)
        }
    }

    fun secondsToHumanReadable(totalSeconds: Int): String {
        // The 1000L makes the product a Long, so large second counts don't overflow Int before
        // conversion.
        return millisToHumanReadable(totalSeconds * 1000L)
    }


    /**
     * seconds comes from the DateUtils millisecond constants: 86,400, 3600 and 60. Keep entries
     * ordered from largest to smallest, since humanReadableFullForm walks them in declaration
     * order.
     */
    enum class Unit(val seconds: Int, @StringRes val shortRes: Int, @PluralsRes val longRes: Int) {
        DAY(DateUtils.DAY_IN_MILLIS.toInt() / 1000, R.string.time_format_short_dd, R.plurals.plurals_days),
        HOUR(DateUtils.HOUR_IN_MILLIS.toInt() / 1000, R.string.time_format_short_dh, R.plurals.plurals_hours),
        MINUTE(DateUtils.MINUTE_IN_MILLIS.toInt() / 1000, R.string.time_format_short_dm, R.plurals.plurals_minutes),
    }

    enum class Form {
        LONG, SHORT
    }
}
