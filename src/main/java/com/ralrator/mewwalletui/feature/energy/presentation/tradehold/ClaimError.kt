/*
 * Ties each claim failure kind to a pair of Android string resource IDs, one for the error title
 * and one for its text.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold

import androidx.annotation.StringRes
import com.ralrator.mewwalletui.R

enum class ClaimError(
    @StringRes val title: Int,
    @StringRes val text: Int,
) {
    /**
     * Fallback kind, which ClaimTradeHoldState uses as its default claimError.
     */
    DEFAULT(
        title = R.string.trade_and_hold_claim_error_title,
        text = R.string.trade_and_hold_claim_error_text
    ),
    CLAIM_UNAVAILABLE(
        title = R.string.trade_and_hold_claim_unavailable_title,
        text = R.string.trade_and_hold_claim_unavailable_text,
    )
}
