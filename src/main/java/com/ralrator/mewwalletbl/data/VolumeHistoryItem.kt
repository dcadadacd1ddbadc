/*
 * Pairs a Date timestamp with an exact BigDecimal value as one entry.
 */
package com.ralrator.mewwalletbl.data

import java.math.BigDecimal
import java.util.Date

class VolumeHistoryItem(
  val timestamp: Date,
  val value: BigDecimal
)
