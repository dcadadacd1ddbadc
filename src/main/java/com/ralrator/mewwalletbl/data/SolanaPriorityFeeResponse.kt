/*
 * Wrapper that exposes the priorityFeeLevels object holding the six fee tiers.
 */
package com.ralrator.mewwalletbl.data

data class SolanaPriorityFeeResponse(
    val priorityFeeLevels: SolanaPriorityFeeLevels,
)
