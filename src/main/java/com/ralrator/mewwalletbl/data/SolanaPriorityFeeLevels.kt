/*
 * Lists six priority fee tiers as Doubles, declared in order from min up to unsafeMax.
 */
package com.ralrator.mewwalletbl.data

data class SolanaPriorityFeeLevels(
    val min: Double,
    val low: Double,
    val medium: Double,
    val high: Double,
    val veryHigh: Double,
    val unsafeMax: Double,
)
