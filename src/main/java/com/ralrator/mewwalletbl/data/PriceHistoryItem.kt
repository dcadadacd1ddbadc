/*
 * One chart point: the value at that moment, as held in the lists of MarketPriceVolumeHistory.
 */
package com.ralrator.mewwalletbl.data

import java.math.BigDecimal
import java.util.Date

class PriceHistoryItem(
  val timestamp: Date,
  val value: BigDecimal
)
