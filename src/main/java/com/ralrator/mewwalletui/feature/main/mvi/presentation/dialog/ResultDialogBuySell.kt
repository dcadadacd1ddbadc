/*
 * Names the two outcomes, buy or sell, of the buy/sell result dialog.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog

enum class ResultDialogBuySell {
    BUY, SELL
}
