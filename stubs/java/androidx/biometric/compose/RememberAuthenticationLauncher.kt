// Stand-in for the unserved androidx.biometric 1.4 API (biometric-compose rememberAuthenticationLauncher);
// the build has androidx.biometric 1.1.0: the launcher shows its BiometricPrompt on the composition's
// activity and hands its success or error back as the 1.4 result types.
package androidx.biometric.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.biometric.AuthenticationRequest
import androidx.biometric.AuthenticationResult
import androidx.biometric.AuthenticationResultCallback
import androidx.biometric.AuthenticationResultLauncher
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LocalLifecycleOwner

/** Remembers a launcher bound to the activity and lifecycle owner of the composition. */
@Composable
fun rememberAuthenticationLauncher(resultCallback: AuthenticationResultCallback): AuthenticationResultLauncher {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentCallback by rememberUpdatedState(resultCallback)
    return remember(context, lifecycleOwner) {
        object : AuthenticationResultLauncher {
            override fun launch(input: AuthenticationRequest) {
                // The cast throws ClassCastException for any request that is not Biometric, so
                // this stub cannot launch the credential requests that the 1.4 launcher accepts.
                showPrompt(context.fragmentActivity(), input as AuthenticationRequest.Biometric) {
                    currentCallback.onAuthResult(it)
                }
            }
        }
    }
}

private fun showPrompt(
    activity: FragmentActivity,
    request: AuthenticationRequest.Biometric,
    onResult: (AuthenticationResult) -> Unit
) {
    val info = BiometricPrompt.PromptInfo.Builder()
        .setTitle(request.title)
        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    request.authFallbacks.filterIsInstance<AuthenticationRequest.Biometric.Fallback.NegativeButton>()
        .firstOrNull()?.let { info.setNegativeButtonText(it.text) }
    val prompt = BiometricPrompt(
        activity,
        ContextCompat.getMainExecutor(activity),
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                onResult(AuthenticationResult.Success(result.cryptoObject, result.authenticationType))
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                onResult(AuthenticationResult.Error(errorCode, errString))
            }
        }
    )
    val crypto = (request.minStrength as? AuthenticationRequest.Biometric.Strength.Class3)?.cryptoObject
    if (crypto != null) prompt.authenticate(info.build(), crypto) else prompt.authenticate(info.build())
}

private tailrec fun Context.fragmentActivity(): FragmentActivity = when (this) {
    is FragmentActivity -> this
    is ContextWrapper -> baseContext.fragmentActivity()
    else -> throw IllegalStateException("The authentication launcher needs a FragmentActivity context")
}
