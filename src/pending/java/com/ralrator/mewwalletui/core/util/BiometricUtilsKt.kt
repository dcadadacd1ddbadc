/*
 * Declares a compile-time string constant whose private modifier limits its use to this file.
 */
package com.ralrator.mewwalletui.core.util

private const val TAG = "BiometricUtils"
