/*
 * Wraps a dapp's text to sign with its callback id, and turns it into a MessageToSign either with
 * a hex hash or for typed data.
 */
package com.ralrator.mewwalletui.feature.dapp.data

import com.ralrator.mewwalletbl.data.MessageToSign
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.toHexString

class DappMessage(val data: String, val callbackId: Long) {

    fun toMessageToSignFromText(): MessageToSign {
        val bytes = MessageToSign.calculateHash(data)
        // The hash is hex-encoded with a hex prefix and passed alongside the original text.
        return MessageToSign(bytes.toHexString().addHexPrefix(), data)
    }

    fun toTypedDataMessage(): MessageToSign {
        // The hash argument is left empty here; only the raw data is passed on.
        return MessageToSign("", data)
    }
}
