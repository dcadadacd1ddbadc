/*
 * Exposes native BLS key derivation and signing from the herumiBlsWrapper library, loaded when the
 * object first initializes.
 */
package com.ralrator.bls

object BlsWrapper {
    init {
        System.loadLibrary("herumiBlsWrapper")
    }

    external fun getPublicKey(secretKey: ByteArray): ByteArray?
    external fun sign(secretKey: ByteArray, dataToSign: ByteArray): ByteArray?
}
