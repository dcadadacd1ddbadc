package com.ralrator.mewwalletui.feature.wallet.mvi

/**
 * Balance header: fiat total, RWA points row and the percent-change pill for the
 * active chart period.
 */
data class BalanceState(
    /** Pre-formatted fiat total for the header. */
    val totalFiat: String = "0",
    /** Whether there is a balance to show. */
    val hasBalance: Boolean = false,
    /** RWA points. */
    val rwaPoints: Int = 0,
    /** Whether the RWA row is shown at all. */
    val rwaAvailable: Boolean = false,
    /** Change on the total for the selected period and its direction. */
    val changeAmount: String = "",
    val changeIsPositive: Boolean = true,
    /** True once a change value exists. */
    val hasChange: Boolean = false,
    /** Period phrase for the change pill, e.g. "today" / "last week". */
    val periodLabel: String = ChartPeriod.DEFAULT.changeLabel,
    /** Balances privacy mode hides the figure. */
    val isHidden: Boolean = false,
    /** Fiat value of the selected chart point, null when nothing is selected. */
    val selectionFiat: String? = null,
)
