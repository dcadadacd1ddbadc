/*
 * Carries one flag, includeAllPriorityFeeLevels, which is true unless set otherwise.
 */
package com.ralrator.mewwalletui.core.data

data class SolGetPriorityEstimateOptions(
    val includeAllPriorityFeeLevels: Boolean = true,
)
