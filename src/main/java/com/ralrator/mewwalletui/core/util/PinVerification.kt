/*
 * Result of a PIN check: the helper for a correct PIN, or whether a wrong one locked entry.
 */
package com.ralrator.mewwalletui.core.util

import com.ralrator.mewwalletbl.key.PinEncryptHelper

sealed interface PinVerification {
    class Correct(val encryptHelper: PinEncryptHelper) : PinVerification
    data class Wrong(val isLocked: Boolean) : PinVerification
}
