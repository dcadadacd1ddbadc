// Stand-in for the unserved androidx.biometric 1.4 API (AuthenticationResultLauncher); the build has
// androidx.biometric 1.1.0. Only the members the app calls.
package androidx.biometric

/** Starts an authentication request; the result goes to the callback it was created with. */
interface AuthenticationResultLauncher {
    fun launch(input: AuthenticationRequest)
}
