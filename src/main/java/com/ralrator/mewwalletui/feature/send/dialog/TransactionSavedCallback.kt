package com.ralrator.mewwalletui.feature.send.dialog

/**
 * Internal listener class declaration for transaction save callback.
 */
internal class TransactionSavedCallback(private val receiver: VerifyTransactionBottomSheet) : (Boolean?) -> Unit {

    /**
     * Forwards the flag unchanged, null included; the sheet handles null.
     */
    override fun invoke(isSaved: Boolean?) = receiver.onTransactionSaved(isSaved)
}
