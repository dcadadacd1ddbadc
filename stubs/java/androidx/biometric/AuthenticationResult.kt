// Stand-in for the unserved androidx.biometric 1.4 API (AuthenticationResult); the build has
// androidx.biometric 1.1.0. Only the members the app calls.
package androidx.biometric

/** The outcome of an authentication request. */
abstract class AuthenticationResult {

    /** The user authenticated; [crypto] is the crypto object of the request, unlocked. */
    class Success(val crypto: BiometricPrompt.CryptoObject?, val authType: Int) : AuthenticationResult()

    /** The prompt ended without success (cancelled, negative button, lockout, ...). */
    class Error(val errorCode: Int, val errString: CharSequence) : AuthenticationResult()
}
