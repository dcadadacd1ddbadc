/*
 * Declares a private log tag constant scoped to this file.
 */
package com.ralrator.mewwalletui.feature.exchange.util

private const val TAG = "OneInchFusionHelper"
