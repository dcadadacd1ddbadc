package com.ralrator.mewwalletui.feature.send.dialog

/**
 * Internal listener class declaration for whitelist check callback.
 */
internal class WhitelistCheckCallback(private val receiver: VerifyTransactionBottomSheet) : (Boolean?) -> Unit {

    override fun invoke(isNotEmpty: Boolean?) {
        // Forwards the flag unchanged, null included; the sheet handles null.
        receiver.onWhitelistCheck(isNotEmpty)
    }
}
