/*
 * Drives a PIN entry sheet. Digits build up in an Unlocked state, and when the sixth one arrives
 * the PIN is checked off the main thread. A correct PIN emits a result event carrying the encrypt
 * helper. A wrong PIN is recorded with the brute-force protector, shakes the UI and clears the
 * input. When the protector reports a lock, the UI switches to a Locked state that counts down
 * once per second, then unblocks and returns to a fresh Unlocked state. Three jobs track the
 * countdown, the validation and the shake reset.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.pin

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.presentation.authentication.util.BruteForcePreferencesAdapter
import com.ralrator.mewwalletui.core.presentation.authentication.util.PinBruteForceProtector
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.core.util.PinVerification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PinViewModel(
    private val context: Context,
) : StatefulViewModel<PinBottomSheetState, UiEvent>(PinBottomSheetState()), PinBottomSheetActions {

    /**
     * The protector reads its block state through the main Preferences. This is why init can
     * already find it blocked and show the countdown at once.
     */
    private val bruteForceProtector = PinBruteForceProtector(
        preferences = BruteForcePreferencesAdapter(mainPreferences = Preferences.getMain())
    )

    private var timerJob: Job? = null
    private var validationJob: Job? = null
    private var shakeResetJob: Job? = null

    init {
        if (bruteForceProtector.isBlocked()) {
            startLockTimer()
        }
    }

    override fun onDigit(digit: String) {
        val currentState = state.uiState as? PinUiState.Unlocked ?: return
        if (currentState.pin.length >= MAX_PIN_LENGTH) return
        if (validationJob?.isActive == true) return

        // The digit is appended as given, so the PIN is a plain string whose length is checked
        // against MAX_PIN_LENGTH.
        val newPin = currentState.pin + digit
        updateState {
            copy(
                uiState = currentState.copy(
                    pin = newPin,
                ),
            )
        }

        // Validation starts exactly when the sixth digit lands, for example "12345" plus "6". From
        // then on the length guard above rejects further digits.
        if (newPin.length == MAX_PIN_LENGTH) {
            validatePin(pin = newPin)
        }
    }

    override fun onDelete() {
        val currentState = state.uiState as? PinUiState.Unlocked ?: return
        if (currentState.pin.isEmpty()) return
        // Deleting while validation runs would change the shown PIN while the old one is still
        // being checked.
        if (validationJob?.isActive == true) return

        updateState {
            copy(
                uiState = currentState.copy(
                    pin = currentState.pin.dropLast(n = 1),
                ),
            )
        }
    }

    override fun onClear() {
        val currentState = state.uiState as? PinUiState.Unlocked ?: return
        updateState {
            copy(uiState = currentState.copy(pin = ""))
        }
    }

    override fun onTimerTick() {
        // The ViewModel handles the timer internally
    }

    override fun onCleared() {
        timerJob?.cancel()
        shakeResetJob?.cancel()
    }

    override fun onClose() {
        tryEmitEvent(event = PinEvent.Hide)
    }

    private fun validatePin(pin: String) {
        validationJob = viewModelScope.launch {
            // Building PinEncryptHelper and calling checkPin happen on the Default dispatcher. On
            // success the failure record is reset. On failure, the value from registerFailure is
            // later read as isLocked.
            val verification = withContext(context = Dispatchers.Default) {
                val encryptHelper = PinEncryptHelper(context = context, pin = pin)
                if (encryptHelper.checkPin()) {
                    bruteForceProtector.reset()
                    PinVerification.Correct(encryptHelper = encryptHelper)
                } else {
                    PinVerification.Wrong(bruteForceProtector.registerFailure())
                }
            }

            when (verification) {
                is PinVerification.Correct -> {
                    tryEmitEvent(
                        event = PinEvent.Result(encryptHelper = verification.encryptHelper),
                    )
                }
                is PinVerification.Wrong -> {
                    // The shake is set first and the PIN is cleared afterwards. Each copy starts
                    // from the current Unlocked state, so isShaking stays true through the reset.
                    triggerShake()
                    // Reset PIN after shake begins
                    updateState {
                        copy(
                            uiState = (this@PinViewModel.state.uiState as PinUiState.Unlocked).copy(
                                pin = "",
                            ),
                        )
                    }
                    // The Locked state replaces Unlocked, so the pending shake reset finds a
                    // non-Unlocked state and does nothing.
                    if (verification.isLocked) {
                        startLockTimer()
                    }
                }
            }
        }
    }

    private fun startLockTimer() {
        timerJob?.cancel()
        // The remaining time is in milliseconds and drops by 1000 each tick. For example, 65000
        // shows "1:05", then "1:04" a second later, and after 65 ticks "0:00" before unlocking.
        var remaining = bruteForceProtector.lockDuration

        updateState {
            copy(uiState = PinUiState.Locked(formatTime(remaining)))
        }

        timerJob = viewModelScope.launch {
            while (remaining > 0) {
                delay(timeMillis = 1000)
                remaining -= 1000
                updateState {
                    copy(uiState = PinUiState.Locked(formatTime(remaining)))
                }
            }
            // The protector is unblocked before Unlocked is shown, so a later isBlocked check does
            // not start the countdown again.
            bruteForceProtector.unblock()
            updateState {
                copy(
                    uiState = PinUiState.Unlocked(
                        title = context.getString(
                            R.string.confirm_transaction_pin_title,
                        ),
                    ),
                )
            }
        }
    }

    private fun triggerShake() {
        shakeResetJob?.cancel()
        updateState {
            copy(uiState = (this@PinViewModel.state.uiState as PinUiState.Unlocked).copy(isShaking = true))
        }
        shakeResetJob = viewModelScope.launch {
            delay(timeMillis = SHAKE_DURATION_MS)
            if (state.uiState is PinUiState.Unlocked) {
                updateState {
                    copy(uiState = (this@PinViewModel.state.uiState as PinUiState.Unlocked).copy(isShaking = false))
                }
            }
        }
    }

    /**
     * Integer division truncates the time. For example, 65000 ms becomes 65 s, which is shown as
     * "1:05", and 9500 ms becomes "0:09".
     */
    private fun formatTime(ms: Long): String {
        val seconds = ms / 1000
        val min = seconds / 60
        val sec = seconds % 60
        return "$min:${sec.toString().padStart(length = 2, padChar = '0')}"
    }

    /**
     * Cancels any running countdown and shake. If the user is still blocked, the countdown
     * restarts from the full lockDuration. Otherwise the whole sheet state returns to its
     * defaults.
     */
    fun resetState() {
        timerJob?.cancel()
        shakeResetJob?.cancel()
        if (bruteForceProtector.isBlocked()) {
            // Keep the lock overlay and restart the countdown
            startLockTimer()
        } else {
            updateState {
                PinBottomSheetState()
            }
        }
    }

    companion object {

        /**
         * Number of digits at which validation begins automatically.
         */
        const val MAX_PIN_LENGTH = 6
        private const val SHAKE_DURATION_MS = 300L
    }
}
