/*
 * Closed set of three price display modes; TokensState defaults to YOUR_EQUITY.
 */
package com.ralrator.mewwalletui.feature.wallet.mvi

enum class TokenPriceDisplay {
    LAST_PRICE,
    PERCENT_CHANGE,
    YOUR_EQUITY;
}
