package com.ralrator.mewwalletkit.eip.eip681

import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.keccak256
import org.web3j.utils.Numeric
import java.math.BigInteger

/** A contract function: its name, inputs as (name, ABI type) pairs and outputs. */
class AbiFunction(
    val name: String,
    val inputs: List<Pair<String, String>>,
    val outputs: Array<Any>,
    val constant: Boolean,
    val payable: Boolean,
) {

    private val signature: String
        get() = "$name(${inputs.joinToString(",") { it.second }})"

    /** The 4-byte selector and the ABI encoding of [parameters], one static value for each input. */
    fun encodeParameters(parameters: List<Any>): ByteArray {
        require(parameters.size == inputs.size) { "Expected ${inputs.size} parameters for $signature" }
        val selector = signature.toByteArray().keccak256().copyOfRange(0, 4)
        return inputs.zip(parameters).fold(selector) { acc, (input, parameter) -> acc + encodeStatic(input.second, plain(parameter)) }
    }

    private fun encodeStatic(type: String, value: Any): ByteArray = when {
        type == "bytes" || type == "string" || type.endsWith("]") -> throw IllegalArgumentException("Dynamic type $type is not supported")
        type == "bool" -> word(if (value == true || value == BigInteger.ONE) BigInteger.ONE else BigInteger.ZERO)
        type.startsWith("bytes") -> bytesOf(value).copyOf(32)
        type.startsWith("int") -> numberOf(value).let { if (it.signum() >= 0) word(it) else word(BigInteger.ONE.shiftLeft(256).add(it)) }
        else -> word(numberOf(value))
    }

    private fun numberOf(value: Any): BigInteger = when (value) {
        is BigInteger -> value
        is Number -> BigInteger.valueOf(value.toLong())
        is Boolean -> if (value) BigInteger.ONE else BigInteger.ZERO
        is Address -> BigInteger(1, value.address.hexToByteArray())
        is String -> BigInteger(1, value.hexToByteArray())
        is ByteArray -> BigInteger(1, value)
        else -> throw IllegalArgumentException("Unsupported ABI value: $value")
    }

    private fun bytesOf(value: Any): ByteArray = when (value) {
        is ByteArray -> value
        is String -> value.hexToByteArray()
        else -> Numeric.toBytesPadded(numberOf(value), 32)
    }

    /** Unwraps a Solidity value wrapper (any object with a `getValue()`) to the value it holds. */
    private fun plain(value: Any): Any = when (value) {
        is BigInteger, is Number, is Boolean, is Address, is String, is ByteArray -> value
        else -> value.javaClass.getMethod("getValue").invoke(value)?.let { plain(it) }
            ?: throw IllegalArgumentException("Unsupported ABI value: $value")
    }

    private fun word(value: BigInteger): ByteArray = Numeric.toBytesPadded(value, 32)
}
