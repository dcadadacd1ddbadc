package com.ralrator.mewwalletui.feature.send.dialog

import com.ralrator.mewwalletbl.key.BaseEncryptHelper

/**
 * Internal listener class declaration for authentication success callback.
 */
internal class AuthenticationSuccessCallback(
    private val receiver: VerifyTransactionBottomSheet
) : (BaseEncryptHelper) -> Unit {

    /**
     * Holds a strong reference to the sheet for as long as this callback is retained.
     */
    override fun invoke(encryptHelper: BaseEncryptHelper) = receiver.onAuthSuccess(encryptHelper)
}
