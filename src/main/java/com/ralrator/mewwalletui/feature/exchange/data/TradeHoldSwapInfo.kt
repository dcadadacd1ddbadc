/*
 * Holds a USD qualification threshold and formatted reward text.
 */
package com.ralrator.mewwalletui.feature.exchange.data

import java.math.BigDecimal

data class TradeHoldSwapInfo(
    val qualificationValue: BigDecimal,
    val rewardLabel: String,
)
