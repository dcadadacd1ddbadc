/*
 * Enumerates nine trade-and-hold widget states; WidgetUiData starts in DEFAULT.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.model

enum class TradeAndHoldState {
    DEFAULT,
    REVIEW,
    PENDING,
    QUALIFIED,
    QUALIFIED_EXPIRED,
    DISQUALIFIED,
    DISQUALIFIED_EXPIRED,
    BUDGET_EXPIRED,
    CLAIMED
}
