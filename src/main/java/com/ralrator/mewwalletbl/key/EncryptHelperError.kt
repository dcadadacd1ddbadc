/*
 * Outcome codes: success, permanently invalidated key, or key not retrievable.
 */
package com.ralrator.mewwalletbl.key

enum class EncryptHelperError {
    OK,
    KEY_PERMANENTLY_INVALIDATED,
    CANNOT_RETRIEVE_KEY
}
