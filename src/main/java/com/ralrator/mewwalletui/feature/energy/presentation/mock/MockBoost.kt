/*
 * Immutable snapshot: status, BigDecimal balance and threshold, nullable activeOn date, and a
 * required flag defaulting to false.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import java.math.BigDecimal
import java.util.Date

data class MockBoost(
    val status: MockBoostStatus,
    val balance: BigDecimal,
    val threshold: BigDecimal,
    val activeOn: Date?,
    val required: Boolean = false,
)
