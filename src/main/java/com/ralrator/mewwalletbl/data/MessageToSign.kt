package com.ralrator.mewwalletbl.data

import android.os.Parcelable
import com.ralrator.mewwalletkit.core.extension.hashPersonalMessage
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.isHex
import kotlinx.parcelize.Parcelize

/**
 * A message put before the user for signing: [hash] is the 0x-hex digest that is signed (empty for
 * typed data, which is hashed by its own rules), [text] the message as the requester sent it.
 */
@Parcelize
data class MessageToSign(
    val hash: String,
    val text: String
) : Parcelable {

    companion object {
        /**
         * The personal-message digest (EIP-191) of a message. A 0x-prefixed hex message is taken as
         * the bytes it encodes, as dapps send them; any other text as its UTF-8 bytes.
         */
        @JvmStatic
        fun calculateHash(message: String): ByteArray {
            val bytes = if (message.startsWith("0x") && message.isHex()) message.hexToByteArray() else message.toByteArray(Charsets.UTF_8)
            return bytes.hashPersonalMessage()
        }
    }
}
