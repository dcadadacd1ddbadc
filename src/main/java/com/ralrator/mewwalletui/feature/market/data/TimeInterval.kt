/*
 * Lists the selectable chart time ranges, each tied to the string resource used as its label.
 */
package com.ralrator.mewwalletui.feature.market.data

import com.ralrator.mewwalletui.R

/**
 * The title field holds a string resource ID, not text, so callers must resolve it through a
 * Context.
 */
enum class TimeInterval(val title: Int) {
    DAY(R.string.chart_time_interval_day),
    WEEK(R.string.chart_time_interval_week),
    MONTH(R.string.chart_time_interval_month),
    MONTH3(R.string.chart_time_interval_month3),
    YEAR(R.string.chart_time_interval_year),
    ALL(R.string.chart_time_interval_all)
}
