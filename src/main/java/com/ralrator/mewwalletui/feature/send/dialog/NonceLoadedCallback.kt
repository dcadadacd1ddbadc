package com.ralrator.mewwalletui.feature.send.dialog

/**
 * Internal listener class declaration for nonce load callback.
 */
internal class NonceLoadedCallback(private val receiver: VerifyTransactionBottomSheet) : (java.math.BigInteger?) -> Unit {

    /**
     * Forwards the nonce unchanged, null included; the sheet handles null.
     */
    override fun invoke(nonce: java.math.BigInteger?) = receiver.onNonceLoaded(nonce)
}
