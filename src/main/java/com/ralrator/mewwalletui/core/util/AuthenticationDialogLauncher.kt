/*
 * Starts user authentication, trying biometry first and falling back to a PIN bottom sheet. launch
 * builds a biometry helper only when the preference is on and the device can authenticate, and the
 * prepared cipher feeds the system prompt. A cancel, or a failed cipher preparation, routes to
 * requestPin. Both paths end in onCorrectPinEnteredListener with an encryption helper, so the
 * listener must be set before launch.
 */
package com.ralrator.mewwalletui.core.util

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.BiometryEncryptHelper
import com.ralrator.mewwalletbl.key.EncryptHelperError
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.PinBottomSheet

class AuthenticationDialogLauncher(
    private val pinTitle: Int,
    private val biometryTitle: Int
) {
    /**
     * When false, requestPin shows nothing, so a cancelled or unavailable biometry prompt leaves
     * no fallback.
     */
    var usePin: Boolean = true
    var ignoreAppLock: Boolean = false
    /**
     * Updated by the PIN sheet: it becomes false while PIN entry is blocked and true otherwise.
     */
    var shouldCloseKeyboard: Boolean = true
    /**
     * The JvmName stops this property setter from clashing on the JVM with the same-signature
     * method below; reading it before either one sets it throws.
     */
    @set:JvmName("onCorrectPinEnteredListener") lateinit var onCorrectPinEnteredListener: ((BaseEncryptHelper) -> Unit)
    fun setOnCorrectPinEnteredListener(listener: (BaseEncryptHelper) -> Unit) { onCorrectPinEnteredListener = listener }

    fun launch(activity: FragmentActivity, fragmentManager: FragmentManager) {
        val biometryEncryptHelper = if (Preferences.main.isBiometryEnabled
            && BiometricUtils.isBiometricAvailable(activity)
        ) {
            BiometryEncryptHelper(activity)
        } else {
            null
        }

        biometryEncryptHelper?.prepareForUse({ cipher, error, biometrySuccessCallback ->
            if (cipher != null) {
                BiometricUtils.showPrompt(activity, biometryTitle, cipher, biometrySuccessCallback, {
                    // The prompt's cancel callback runs on its executor thread, so the sheet is
                    // shown from the UI thread.
                    activity.runOnUiThread { requestPin(fragmentManager) }
                })
            } else {
                // A permanently invalidated key turns biometry off, so later launches go straight
                // to the PIN.
                if (error == EncryptHelperError.KEY_PERMANENTLY_INVALIDATED) {
                    Preferences.main.isBiometryEnabled = false
                    Toast.makeText(
                        activity,
                        R.string.biometric_data_was_changed,
                        Toast.LENGTH_LONG
                    ).show()
                }
                requestPin(fragmentManager)
            }
        }, { activity.runOnUiThread { onCorrectPinEnteredListener(biometryEncryptHelper) } })
            ?: run { requestPin(fragmentManager) }
    }

    fun requestPin(fragmentManager: FragmentManager) {
        if (usePin) {
            showPinBottomSheet(fragmentManager)
        }
    }

    private fun showPinBottomSheet(fragmentManager: FragmentManager, onDismissListener: (() -> Unit)? = null) {
        val pinBottomSheet = PinBottomSheet.newInstance(pinTitle, ignoreAppLock)
        pinBottomSheet.onPinConfirmedListener = { encryptHelper ->
            onCorrectPinEnteredListener(encryptHelper)
            pinBottomSheet.dismiss()
        }
        pinBottomSheet.onDismissListener = { onDismissListener?.invoke() }
        pinBottomSheet.onEnterPinBlockListener = { shouldCloseKeyboard = !it }
        pinBottomSheet.show(fragmentManager)
    }
}
