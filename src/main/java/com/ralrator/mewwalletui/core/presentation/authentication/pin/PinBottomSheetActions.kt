/*
 * Callbacks the PIN sheet handles: digit entry, deletion, clearing, timer ticks, closing.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.pin

interface PinBottomSheetActions {
    fun onDigit(digit: String)
    fun onDelete()
    fun onClear()
    fun onTimerTick()
    fun onClose()
}
