/*
 * Holds priority estimate options, defaulting to a new SolGetPriorityEstimateOptions instance.
 */
package com.ralrator.mewwalletui.core.data

data class SolGetPriorityEstimateConfig(
    val options: SolGetPriorityEstimateOptions = SolGetPriorityEstimateOptions()
)
