package com.ralrator.mewwalletbl.data

import com.ralrator.mewwalletkit.core.extension.toHexString
import org.junit.Assert.assertEquals
import org.junit.Test

/** Sign requests hash a message as a personal message, whether it comes as text or as 0x-hex. */
class MessageToSignTest {

    @Test
    fun textAndItsHexFormGiveThePersonalMessageDigest() {
        val expected = "50b2c43fd39106bafbba0da34fc430e1f91e3c96ea2acee2bc34119f92b37750"
        assertEquals(expected, MessageToSign.calculateHash("hello").toHexString().removePrefix("0x"))
        assertEquals(expected, MessageToSign.calculateHash("0x68656c6c6f").toHexString().removePrefix("0x"))
    }
}
