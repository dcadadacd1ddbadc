/*
 * Formats this date as a short human-readable countdown through FormatTimeUtil, returning null
 * when no context is given.
 */
package com.ralrator.mewwalletui.feature.energy.extension

import android.content.Context
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil
import java.util.Date

fun Date.getSeasonCountdown(context: Context?) = context?.let {
    FormatTimeUtil.humanReadableLongForm(
        context = context,
        timestampMilliseconds = this,
        form = FormatTimeUtil.Form.SHORT
    )
}
