package com.ralrator.mewwalletui.feature.send.dialog

/**
 * Internal listener class declaration for raw transaction sent callback.
 */
internal class RawTransactionSentCallback(
    private val receiver: VerifyTransactionBottomSheet
) : (String?) -> Unit {

    /**
     * Forwards the hash unchanged, null included; the sheet handles null.
     */
    override fun invoke(txHash: String?)  = receiver.onRawTransactionSent(txHash)
}
