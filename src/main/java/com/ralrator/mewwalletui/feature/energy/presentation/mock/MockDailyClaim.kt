/*
 * Immutable snapshot: nullable now, non-null nextClaimDate, and two independent Boolean flags,
 * anyError and forbidden403.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import java.util.Date

data class MockDailyClaim(
    val now: Date?,
    val nextClaimDate: Date,
    val anyError: Boolean,
    val forbidden403: Boolean,
)
