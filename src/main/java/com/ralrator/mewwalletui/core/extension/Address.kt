/*
 * Extensions on the wallet Address type for display, network conversion and comparison. They
 * produce a four-character display suffix, a Solana public key built from the Base58 string, and a
 * web3j Solidity address. They also test against fixed addresses and swap between an empty address
 * and the all-e placeholder. The last helper applies mixed-case checksum casing to the hex string.
 */
package com.ralrator.mewwalletui.core.extension

import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.PublicKey
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger

import java.nio.charset.StandardCharsets
import java.util.Locale

import org.web3j.crypto.Hash
import org.web3j.utils.Numeric


/**
 * This is the last four characters of the stored string, or the whole string if it is shorter.
 */
val Address.short: String
    get() = address.takeLast(4)

fun Address.sol_getPublicKey(): PublicKey =
    PublicKey.createWithBase58(address, Network.SOLANA)

/**
 * This is an exact, case-sensitive comparison, unlike isBuidl.
 */
fun Address.isEth(): Boolean {
    return address == "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
}

/**
 * Both sides are lowercased with the root locale, so checksummed mixed-case input still matches.
 */
fun Address.isBuidl(): Boolean {
    return address.lowercase(Locale.ROOT) == "0x1bba25233556a7c3b41913f35a035916dbed1664".lowercase(Locale.ROOT)
}

/**
 * Converts the address to a Solidity address
 * */
fun Address.toSolidityAddress(): org.web3j.abi.datatypes.Address {
    return org.web3j.abi.datatypes.Address(hexToBigInteger(address))
}

fun Address.useOrDefault() = address.ifEmpty { "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee" }

/**
 * This reverses useOrDefault: the placeholder maps to Address.createDefault(), and any other
 * address is returned unchanged.
 */
fun Address.useOrEmpty() = if (address == "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee") Address.createDefault() else this

/**
 * The prefix-free lowercase hex is hashed with Keccak-256 over its UTF-8 bytes. Each character is
 * uppercased where the hash nibble at the same index is 8 or more. For example, nibble a (10)
 * uppercases the character and nibble 3 keeps it, while digits stay the same either way.
 */
fun Address.toChecksumAddress(): String {
    val stripAddress = Numeric.cleanHexPrefix(address).lowercase()
    val keccakHash = Numeric.cleanHexPrefix(
        Numeric.toHexString(
            Hash.sha3(
                stripAddress.toByteArray(
                    StandardCharsets.UTF_8
                )
            )
        )
    )
    val result = StringBuilder(stripAddress.length + 2)

    result.append("0x")

    for (i in stripAddress.indices) {
        // This parses the i-th hex character of the hash as a value from 0 to 15.
        val num = keccakHash[i].toString().toInt(16)

        if (num >= 8) {
            result.append(stripAddress[i].toString().uppercase())
        } else {
            result.append(stripAddress[i])
        }
    }

    return addHexPrefix(result.toString())
}
