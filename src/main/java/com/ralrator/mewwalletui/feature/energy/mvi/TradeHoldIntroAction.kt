/*
 * User inputs from the trade hold intro: close, or go to offer.
 */
package com.ralrator.mewwalletui.feature.energy.mvi

sealed interface TradeHoldIntroAction {
    data object CloseClicked : TradeHoldIntroAction
    data object GoToOfferClicked : TradeHoldIntroAction
}
