/*
 * Turns a user-entered string into a Solana private key, trying Base58 first and hexadecimal
 * second. The key is kept only if its derived public key is a valid 32-byte Ed25519 point. Every
 * failure returns null instead of throwing.
 */
package com.ralrator.mewwalletui.feature.solana.extension

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.bip.bip44.PublicKey
import org.bouncycastle.math.ec.rfc8032.Ed25519

private fun PublicKey.isOnCurve(): Boolean {
    return try {
        val data = data()
        // Any size other than 32 bytes is rejected before validation is attempted.
        if (data.size != 32) return false

        Ed25519.validatePublicKeyFull(data, 0)
    } catch (e: Exception) {
        false
    }
}

fun String.toPrivateKey(): PrivateKey? {
    var privateKey: PrivateKey? = null
    try {
        privateKey = PrivateKey.createWithBase58(this, Network.SOLANA)
    } catch (e: Exception) {
        MewLog.e("toPrivateKey", "Invalid Base58 Private Key", e)
        try {
            privateKey = PrivateKey.createWithHex(this, Network.SOLANA)
        } catch (e: Exception) {
            MewLog.e("toPrivateKey", "Invalid Hex Private Key", e)
        }
    }

    privateKey ?: return null
    val publicKey = privateKey.publicKey() ?: return null
    // A key whose public key fails curve validation gives null, as a parse failure does.
    return privateKey.takeIf { publicKey.isOnCurve() }
}
