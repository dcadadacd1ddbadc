package com.ralrator.mewwalletui.feature.dapp.data

/**
 * Expects at least 65 bytes, since index 64 is read; shorter input throws.
 */
class DappEcRecoverData(val signature: ByteArray, val message: String) {
    // r and s (first 64 bytes) followed by the zero-based recovery id
    fun buildSignature(): ByteArray {
        return signature.copyOfRange(0, 64) + recovery.toByte()
    }

    // The v byte of the signature is offset by 27
    val recovery: Int
        get() = signature[64] - 27
}
