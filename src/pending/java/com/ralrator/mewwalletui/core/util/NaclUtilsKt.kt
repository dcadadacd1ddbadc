/*
 * Declares TAG, a string constant visible only within this module.
 */
package com.ralrator.mewwalletui.core.util

internal const val TAG = "NaclUtils"
