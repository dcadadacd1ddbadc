/*
 * Address helpers for short labels, matching against fixed addresses, Solana public keys,
 * checksummed text and Solidity values. toChecksumAddress lowercases the address and hashes it,
 * then sets each character's case from the matching hash digit. The fixed all-e literal serves
 * both as the fallback for an empty address and as a value mapped back to a default Address.
 */
package com.ralrator.mewwalletui.core.extension

import Mg.b_2
import Ng.a_2
import Pg.SolidityTypes
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.PublicKey
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import java.nio.charset.StandardCharsets
import java.util.Locale

val Address.short: String
    get() = address.take(4)

fun Address.isBuidl(): Boolean =
    address.lowercase(Locale.ROOT) == "0x1bba25233556a7c3b41913f35a035916dbed1664".lowercase(Locale.ROOT)

fun Address.isEth(): Boolean =
    address == "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"

fun Address.sol_getPublicKey(): PublicKey =
    PublicKey.createWithBase58(address, Network.SOLANA)

fun Address.toChecksumAddress(): String {
    val address = address
    val lowercaseAddress = a_2.a(address).lowercase(Locale.getDefault())
    val addressHash = a_2.a(a_2.d(b_2.a(lowercaseAddress.toByteArray(StandardCharsets.UTF_8))))
    val stringBuilder = StringBuilder(lowercaseAddress.length + 2).apply {
        append("0x")
    }

    // A letter is uppercased where the matching hash digit is 8 or more
    for (i in 0 until lowercaseAddress.length) {
        if (Integer.parseInt(addressHash[i].toString(), 16) >= 8) {
            // Uppercasing a digit leaves it unchanged, so only the letters a to f can change case.
            stringBuilder.append(lowercaseAddress[i].toString().uppercase(Locale.getDefault()))
            continue
        }
        stringBuilder.append(lowercaseAddress[i])
    }

    val checksumAddress = stringBuilder.toString()
    return checksumAddress.addHexPrefix()
}

fun Address.toSolidityAddress(): SolidityTypes.AddressValue {
    return SolidityTypes.AddressValue(address.hexToBigInteger())
}

fun Address.useOrDefault(): String =
    address.ifEmpty { "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee" }

fun Address.useOrEmpty(): Address {
    // Reverses useOrDefault: the literal it returns becomes Address.createDefault(), and any other
    // address is returned as is.
    return if (address == "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee") Address.createDefault() else this
}
