package com.ralrator.mewwalletbl.data

/**
 * An ECIES-encrypted message as the connection peer sends it: the cipher text, the sender's
 * ephemeral public key, the IV and the MAC.
 */
class EncryptedMessage(
    val ciphertext: ByteArray,
    val ephemPublicKey: ByteArray,
    val iv: ByteArray,
    val mac: ByteArray
)
