/*
 * Turns a scanned QR string into a payment target made of a recipient address, a network family,
 * an optional amount and an optional token contract. create tries four parsers in a fixed order:
 * EIP-681, EIP-67, a plain Ethereum address, then a Solana base58 key. It returns the first
 * non-null result, or null if none match. The EIP parsers use a parsed recipient as `to` and the
 * parsed target as `contract`; when there is no recipient, the target itself becomes `to`.
 * Exceptions from the EIP and Solana parsers are logged and turned into null, so the next parser
 * still runs.
 */
package com.ralrator.mewwalletui.feature.connect.data

import android.os.Parcelable
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.PublicKey
import com.ralrator.mewwalletkit.eip.eip67.Eip67CodeParser
import com.ralrator.mewwalletkit.eip.eip681.Eip681CodeParser
import com.ralrator.mewwalletkit.solana.isOnCurve
import java.math.BigInteger
import java.util.regex.Pattern
import kotlinx.parcelize.Parcelize

@Parcelize
data class QrCodeContent(
    val to: Address,
    val networkType: NetworkType,
    val amount: BigInteger?=null,
    val contract: Address?=null
) : Parcelable {

    /**
     * EVM results come from the three Ethereum parsers; SOL comes only from parseSolana.
     */
    enum class NetworkType {
        EVM,
        SOL
    }

    /**
     * Prints only to, amount and contract; networkType is not part of the string.
     */
    override fun toString(): String {
        return "QrCodeContent(to=$to, amount=$amount, contract=$contract)"
    }

    companion object {
        private const val TAG = "QrCodeContent"

        /**
         * This is a plain substring test, so "data=" or "function=" appearing anywhere, even
         * inside a query value, marks the barcode as EIP-67.
         */
        private fun isEip67(barcode: String): Boolean {
            return barcode.contains("data=") || barcode.contains("function=")
        }

        private fun parseEip67(barcode: String): QrCodeContent? {
            if (!isEip67(barcode)) {
                return null
            }

            MewLog.d(TAG, "EIP-67")
            try {
                val data = Eip67CodeParser.parse(barcode)
                if (data != null) {
                    // When both addresses are present, the recipient is the payee and the target
                    // becomes the token contract; with no recipient, the target is paid directly
                    // and contract stays null.
                    val address: Address
                    val contract: Address?
                    if (data.recipientAddress != null) {
                        address = data.recipientAddress!!
                        contract = data.targetAddress
                    } else {
                        address = data.targetAddress
                        contract = null
                    }
                    // A token amount takes priority over the native value when both are set;
                    // amount is null if neither is set.
                    return QrCodeContent(
                        address,
                        NetworkType.EVM,
                        data.tokenValue ?: data.value,
                        contract
                    )
                }
            } catch (e: Exception) {
                MewLog.e(TAG, "Unable to parse EIP-67", e)
            }

            return null
        }

        /**
         * Runs for every barcode with no pre-check; a null result or any exception (logged) lets
         * create fall through to EIP-67.
         */
        private fun parseEip681(barcode: String): QrCodeContent? {
            MewLog.d(TAG, "EIP-681")
            try {
                val data = Eip681CodeParser.parse(barcode)
                if (data != null) {
                    // Uses the same recipient/target mapping and amount choice as parseEip67.
                    val address: Address
                    val contract: Address?
                    if (data.recipientAddress != null) {
                        address = data.recipientAddress!!
                        contract = data.targetAddress
                    } else {
                        address = data.targetAddress
                        contract = null
                    }
                    return QrCodeContent(
                        address,
                        NetworkType.EVM,
                        data.tokenValue ?: data.value,
                        contract
                    )
                }
            } catch (e: Exception) {
                MewLog.e(TAG, "Unable to parse EIP-681", e)
            }

            return null
        }

        private fun parseRaw(barcode: String): QrCodeContent? {
            MewLog.d(TAG, "Raw")
            // A raw address yields no amount and no contract.
            Address.createEthereum(barcode)?.let {
                return QrCodeContent(
                    it,
                    NetworkType.EVM
                )
            }

            return null
        }

        private fun parseSolana(barcode: String): QrCodeContent? {
            val pattern = Pattern.compile("^(?:solana:)?(?<target>[a-km-zA-HJ-NP-Z1-9]{32,44})$")
            val match = pattern.matcher(barcode)
            if (match.find()) {
                match.group("target")?.let {
                    try {
                        val pk = PublicKey.createWithBase58(it, Network.SOLANA)
                        // Only keys that lie on the curve and also produce an address are
                        // accepted; anything else ends in null.
                        if (pk.isOnCurve() && pk.address() != null) {
                            return QrCodeContent(
                                pk.address()!!,
                                NetworkType.SOL
                            )
                        }
                    } catch (e: Exception) {
                        MewLog.e(TAG, "Unable to parse Solana address", e)
                    }
                }
            }

            return null
        }

        /**
         * The first parser to return non-null wins, so a barcode that both EIP parsers accept is
         * read as EIP-681. Returns null when all four fail.
         */
        fun create(barcode: String): QrCodeContent? {
            MewLog.d(TAG, barcode)
            parseEip681(barcode)?.let { return it }
            parseEip67(barcode)?.let { return it }
            parseRaw(barcode)?.let { return it }
            parseSolana(barcode)?.let { return it }

            return null
        }
    }
}
