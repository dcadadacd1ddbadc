package com.ralrator.mewwalletui.feature.wallet.mvi

/** Chart periods with their button label and change-pill phrase. */
enum class ChartPeriod(val label: String, val changeLabel: String) {
    DAY("1D", "today"),
    WEEK("1W", "last week"),
    MONTH("1M", "last month"),
    MONTH3("3M", "last 3 months"),
    YEAR("1Y", "last year"),
    ALL("ALL", "all time"),
    ;

    /**
     * BalanceState.periodLabel and ChartState.period both default from this, so changing it keeps
     * them matched.
     */
    companion object {
        /** Default active period. */
        val DEFAULT = WEEK
    }
}
