/*
 * Declares one string constant, private so only code in this file can reference it.
 */
package com.ralrator.mewwalletui.feature.speedup.dialog

private const val TAG = "Eip1559TxCancelBottomSheet"
