/*
 * Checks whether the device can use biometrics and shows a system biometric prompt bound to a
 * cipher. showPrompt reports the unlocked cipher through one callback. Any terminal error, or an
 * unavailable activity, goes through an optional cancel callback. The callbacks fire on a shared
 * background thread, so callers switch to the UI thread themselves.
 */
package com.ralrator.mewwalletui.core.util

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.isPaused
import java.util.concurrent.Executors
import javax.crypto.Cipher

object BiometricUtils {
    /**
     * One thread serves every prompt, so authentication callbacks from different prompts never run
     * concurrently.
     */
    private val promptExecutor = Executors.newSingleThreadExecutor()
    fun isBiometricAvailable(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        // Only BIOMETRIC_SUCCESS returns true; every listed error and any unlisted status just
        // logs and falls through to false.
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                MewLog.i("BiometricUtils", "BIOMETRIC_SUCCESS")
                return true
            }
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                MewLog.e("BiometricUtils", "BIOMETRIC_STATUS_UNKNOWN")
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                MewLog.e("BiometricUtils", "BIOMETRIC_ERROR_NONE_ENROLLED")
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                MewLog.e("BiometricUtils", "BIOMETRIC_ERROR_HW_UNAVAILABLE")
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                MewLog.e("BiometricUtils", "BIOMETRIC_ERROR_NO_HARDWARE")
            }
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                MewLog.e("BiometricUtils", "BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED")
            }
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                MewLog.e("BiometricUtils", "BIOMETRIC_ERROR_UNSUPPORTED")
            }
        }
        return false
    }

    fun showPrompt(
        activity: FragmentActivity?,
        title: Int,
        cipher: Cipher,
        encryptHelperCallback: (Cipher) -> Unit,
        cancelCallback: (() -> Unit)? = null
    ) {
        try {
            val callback = object : BiometricPrompt.AuthenticationCallback() {
                // Terminal errors, including a tap on the negative button, end the prompt, so the
                // caller gets its cancel callback.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    MewLog.d("BiometricUtils", "onAuthenticationError: errorCode=$errorCode; errString=$errString")
                    cancelCallback?.invoke()
                }

                // A non-matching biometric is not terminal: the prompt stays open for another try,
                // so no callback fires.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    MewLog.d("BiometricUtils", "onAuthenticationFailed")
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // The prompt was started with a CryptoObject, so the result carries the cipher
                    // that authentication unlocked.
                    encryptHelperCallback(result.cryptoObject?.cipher!!)
                }
            }

            // A null or paused activity is reported as a cancel before any UI is built, so the
            // caller can fall back.
            if (activity == null || activity.isPaused()) {
                MewLog.e("BiometricUtils", "Activity not available")
                cancelCallback?.invoke()
                return
            }

            val builder = BiometricPrompt.PromptInfo.Builder()
            builder.setTitle(activity.getString(title))
            // Without device-credential fallback, the builder requires a negative button label.
            builder.setNegativeButtonText(activity.getString(R.string.biometric_prompt_cancel))
            val promptInfo = builder.build()

            val cryptoObject = BiometricPrompt.CryptoObject(cipher)
            // Callbacks run on the shared single-thread executor, not the main thread.
            BiometricPrompt(activity, promptExecutor, callback)
                .authenticate(promptInfo, cryptoObject)
        } catch (e: Exception) {
            // Failures in creating or starting the prompt are only logged; cancelCallback is not
            // called on this path.
            MewLog.e("BiometricUtils", "Can't open biometry dialog", e)
        }
    }
}
