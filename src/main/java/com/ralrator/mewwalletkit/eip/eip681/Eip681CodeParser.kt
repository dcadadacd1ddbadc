package com.ralrator.mewwalletkit.eip.eip681

import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import java.math.BigInteger
import java.net.URLDecoder

/** Parses EIP-681 URIs: ethereum:[pay-]target[@chainId][/function][?parameters]. */
object Eip681CodeParser {
    private val REGEX = Regex(
        "^ethereum:" +
            "(?:(?<${Eip681Group.TYPE}>[^-]*)-)?" +
            "(?<${Eip681Group.TARGET}>[0-9a-zA-Z.]+)?" +
            "(?:@(?<${Eip681Group.CHAIN_ID}>[0-9]+))?" +
            "/?(?:(?<${Eip681Group.FUNCTION_NAME}>[^?\\n]+))?" +
            "[?]?(?<${Eip681Group.PARAMETERS}>.+)?$"
    )

    /** The request, or null when the text is not EIP-681 with a hex target address. */
    @JvmStatic
    fun parse(code: String): Eip681Code? {
        val match = REGEX.find(code.trim()) ?: return null
        val target = match.groups[Eip681Group.TARGET.ordinal + 1]?.value?.let { Address.createEthereum(it) } ?: return null
        val functionName = match.groups[Eip681Group.FUNCTION_NAME.ordinal + 1]?.value
        val parameters = parseParameters(match.groups[Eip681Group.PARAMETERS.ordinal + 1]?.value)
        val value = parameters["value"]?.let { parseNumber(it) }
        if (functionName == "transfer") {
            val recipient = parameters["address"]?.let { Address.createEthereum(it) }
            val amount = parameters["uint256"]?.let { parseNumber(it) }
            return Eip681Code(target, value, recipient, amount)
        }
        return Eip681Code(target, value, null, null)
    }

    internal fun parseParameters(text: String?): Map<String, String> = text.orEmpty()
        .split("&")
        .filter { it.contains("=") }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    /** Reads a decimal number that may use an exponent (2.014e18), or a 0x hex number. */
    internal fun parseNumber(text: String): BigInteger? = try {
        if (text.startsWith("0x")) BigInteger(text.substring(2), 16) else BigDecimal(text).toBigIntegerExact()
    } catch (e: Exception) {
        null
    }
}
