package com.ralrator.mewwalletkit.eip.eip67

import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.eip.eip681.Eip681CodeParser
import java.math.BigInteger

/** Parses EIP-67 URIs: ethereum:address[?value=..][&data=0x..] or [&function=transfer(address a, uint b)]. */
object Eip67CodeParser {
    private val TRANSFER_SELECTOR = "a9059cbb"
    private val FUNCTION_REGEX = Regex("^transfer\\(\\s*address\\s+(0x[0-9a-fA-F]{40})\\s*,\\s*uint(?:256)?\\s+([0-9.eE+x]+)\\s*\\)$")

    /** The request, or null when the text is not an EIP-67 URI with a hex address. */
    @JvmStatic
    fun parse(code: String): Eip67Code? {
        val text = code.trim()
        if (!text.startsWith("ethereum:")) return null
        val body = text.removePrefix("ethereum:")
        val target = Address.createEthereum(body.substringBefore("?")) ?: return null
        val parameters = Eip681CodeParser.parseParameters(body.substringAfter("?", ""))
        val value = parameters["value"]?.let { Eip681CodeParser.parseNumber(it) }
        parameters["function"]?.let { function ->
            val match = FUNCTION_REGEX.find(function.trim()) ?: return Eip67Code(target, value, null, null)
            return Eip67Code(
                target, value, Address.createEthereum(match.groupValues[1]), Eip681CodeParser.parseNumber(match.groupValues[2])
            )
        }
        val data = parameters["data"]?.let { runCatching { it.hexToByteArray() }.getOrNull() }
        if (data != null && data.size == 68 && data.copyOfRange(0, 4).toHexString() == TRANSFER_SELECTOR) {
            val recipient = Address.createEthereum(data.copyOfRange(16, 36).toHexString())
            return Eip67Code(target, value, recipient, BigInteger(1, data.copyOfRange(36, 68)))
        }
        return Eip67Code(target, value, null, null)
    }
}
