package com.ralrator.mewwalletui.core.presentation.authentication

import android.content.Context
import android.widget.Toast
import androidx.biometric.AuthenticationRequest
import androidx.biometric.AuthenticationResult
import androidx.biometric.AuthenticationResultLauncher
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.BiometryEncryptHelper
import com.ralrator.mewwalletbl.key.EncryptHelperError
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator
import com.ralrator.mewwalletui.core.presentation.authentication.pin.PinSheetRoute
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the authentication flow: biometry is tried first (when enabled and available), then the
 * PIN bottom sheet is shown as a fallback.
 *
 * Call [launch] to start the flow. The resulting encryption helper is delivered through
 * `onResult`. If [usePin] is `false`, the PIN bottom sheet is never opened: a successful
 * biometric result is still delivered through `onResult`, but when biometry is not available
 * the flow simply does nothing.
 */
class AuthenticationDialogLauncher(
    private val context: Context,
    private val sheetNavigator: SheetNavigator,
    private val coroutineScope: CoroutineScope,
    private val biometricLauncher: AuthenticationResultLauncher,
    private val onResult: (BaseEncryptHelper) -> Unit
) {
    // When `true`, the PIN bottom sheet is shown as the final fallback. When `false`, no sheet
    // is shown, only biometry can produce a result.
    var usePin = true

    // State for the in-flight biometric flow. The actual success callback expects a Cipher object
    // tied to the displayed biometric prompt.
    private var pendingBiometry: PendingBiometry? = null

    /**
     * Starts the authentication flow.
     */
    fun launch() {
        // Biometry is tried only when it is enabled in preferences and the device reports it
        // usable. The return keeps the PIN sheet from opening while the prompt is up.
        if (Preferences.main.isBiometryEnabled && isBiometricAvailable(context)) {
            launchBiometry()
            return
        }
        if (usePin) {
            requestPin()
        }
    }

    private fun launchBiometry() {
        val helper = BiometryEncryptHelper(context)
        helper.prepareForUse(
            { cipher, error, callback ->
                if (cipher == null) {
                    pendingBiometry = null
                    // Only a permanently invalidated key switches biometry off, so later launches
                    // go straight to PIN. Other errors leave the setting as it is.
                    if (error == EncryptHelperError.KEY_PERMANENTLY_INVALIDATED) {
                        Preferences.main.isBiometryEnabled = false
                        Toast.makeText(
                            context,
                            R.string.biometric_data_was_changed,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    requestPin()
                } else {
                    // Store the success callback; it will be invoked when the biometric prompt succeeds.
                    pendingBiometry = PendingBiometry(helper = helper, successCallback = callback)
                    val title = context.getString(R.string.confirm_transaction_biometry_title)
                    val cancelLabel = context.getString(R.string.biometric_prompt_cancel)
                    // Only cancel is allowed as a fallback, the PIN bottom sheet takes over there.
                    val fallbacks = arrayOf<AuthenticationRequest.Biometric.Fallback>(AuthenticationRequest.Biometric.Fallback.NegativeButton(cancelLabel)).toList()
                    val promptRequest = AuthenticationRequest.Biometric(title, fallbacks, AuthenticationRequest.Biometric.Strength.Class3(BiometricPrompt.CryptoObject(cipher)))
                    biometricLauncher.launch(promptRequest)
                }
            },
            { }
        )
    }

    private fun requestPin() {
        // This check is repeated here because the biometric failure paths call this directly,
        // bypassing the check in launch.
        if (!usePin) {
            return
        }
        // A null sheet result, such as a dismissed sheet, delivers nothing to onResult.
        coroutineScope.launch {
            val helper = sheetNavigator.showForResult(
                PinSheetRoute.PinBottomSheet
            )

            if (helper != null) {
                onResult(helper)
            }
        }
    }

    internal fun handleBiometricResult(result: AuthenticationResult) {
        // Any non-success result, or a success without a cipher, drops the pending state and falls
        // back to PIN.
        if (result !is AuthenticationResult.Success) {
            clearPendingBiometry()
            requestPin()
            return
        }

        val cipher = result.crypto?.cipher
        if (cipher == null) {
            clearPendingBiometry()
            requestPin()
            return
        }

        // With no pending state, for example after it was cleared or already consumed, the result
        // is ignored and nothing is delivered.
        val pending = pendingBiometry ?: return

        // Invoke successCallback to complete the encryption
        pending.successCallback(cipher)
        // Return the same helper instance that originated this flow.
        onResult(pending.helper)

        // Cleared after delivery, so a repeated success result cannot run the callback or onResult
        // a second time.
        clearPendingBiometry()
    }

    private fun clearPendingBiometry() {
        pendingBiometry = null
    }

    data class PendingBiometry(
        val helper: BiometryEncryptHelper,
        val successCallback: (Cipher) -> Unit
    )
}

private fun isBiometricAvailable(context: Context): Boolean {
    // 0 means biometric authentication can be used
    return BiometricManager.from(context).canAuthenticate() == 0
}
