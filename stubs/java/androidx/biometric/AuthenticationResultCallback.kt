// Stand-in for the unserved androidx.biometric 1.4 API (AuthenticationResultCallback); the build has
// androidx.biometric 1.1.0. Only the members the app calls.
package androidx.biometric

/** Receives the result of each launched authentication request. */
fun interface AuthenticationResultCallback {
    fun onAuthResult(result: AuthenticationResult)
}
