package com.ralrator.mewwalletui.feature.send.dialog

import com.ralrator.mewwalletbl.core.api.Failure

/**
 * Internal listener class declaration for failure callback.
 */
internal class FailureCallback(private val receiver: VerifyTransactionBottomSheet) : (Failure?) -> Unit {

    /**
     * Forwards the Failure unchanged, null included; the sheet handles null.
     */
    override fun invoke(nonce: Failure?) = receiver.onFailure(nonce)
}
