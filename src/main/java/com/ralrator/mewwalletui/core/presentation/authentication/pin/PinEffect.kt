/*
 * Signals the PIN screen emits: a vibration, or a confirmed PIN.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.pin

sealed interface PinEffect {
data object Vibrate : PinEffect
data object PinConfirmed : PinEffect
}
