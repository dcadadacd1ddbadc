// Stand-in for the unserved androidx.biometric 1.4 API (AuthenticationRequest); the build has
// androidx.biometric 1.1.0, whose BiometricPrompt shows the request. Only the members the app calls.
package androidx.biometric

/** What an [AuthenticationResultLauncher] asks the user for. */
abstract class AuthenticationRequest {

    /** A biometric prompt with a title, its fallbacks and the strength it needs. */
    class Biometric(
        val title: String,
        val authFallbacks: List<Fallback>,
        val minStrength: Strength
    ) : AuthenticationRequest() {

        /** What the user can pick instead of a biometric. */
        abstract class Fallback {
            /** A button that closes the prompt with the given label. */
            class NegativeButton(val text: String) : Fallback()
        }

        /** The biometric class the prompt accepts. */
        abstract class Strength {
            /** Class 3 (strong) biometrics, optionally bound to a crypto object. */
            class Class3(val cryptoObject: BiometricPrompt.CryptoObject? = null) : Strength()
        }
    }
}
