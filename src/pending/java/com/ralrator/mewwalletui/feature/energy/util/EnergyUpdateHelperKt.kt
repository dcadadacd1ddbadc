package com.ralrator.mewwalletui.feature.energy.util

/**
 * Log tag for this helper within this package.
 */
internal const val TAG = "EnergyUpdateHelper"
