/*
 * Turns a signed EIP-1559 claim transaction and its rewards into the JSON body of a submit
 * request. The constructor takes the signed bytes, rewards and transaction from ShouldClaim, plus
 * a fresh request nonce. getJson places the request nonce and the 0x-prefixed raw transaction at
 * the top level, next to a nested object. That object holds the transaction, the receipt data and
 * the chain id, built by the private toJson extensions.
 */
package com.ralrator.mewwalletui.feature.energy.util

import com.ralrator.mewwalletbl.data.api.energy.EnergyItem
import com.ralrator.mewwalletbl.data.api.energy.EnergyPayload
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.core.extension.toHexStringWithoutLeadingZeroByte
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import com.ralrator.mewwalletui.feature.energy.ShouldClaim

import org.json.JSONArray
import org.json.JSONObject

internal class EnergySubmitJsonHelper(shouldClaim: ShouldClaim) {

    private val rawTx: String = shouldClaim.signed.toHexString().addHexPrefix()
    private val receipts: List<EnergyReward> = shouldClaim.rewards
    private val transaction: Eip1559Transaction = shouldClaim.transaction
    /**
     * Generated once per instance, so every getJson call on the same helper reuses this nonce.
     */
    private val nonce: String = PurchaseRequestHelper.generateNonce()

    fun getJson(): String {
        val result = JSONObject()
        result.put("nonce", nonce)
        result.put("transaction", createTransactionJsonObject())
        result.put("raw_tx", rawTx)
        return result.toString()
    }

    private fun createTransactionJsonObject(): JSONObject {
        val result = JSONObject()
        result.put("transaction", transaction.toJson())
        // Two or more rewards go under the plural "receipts" array, and exactly one goes under
        // "receipt" as a single object. An empty list makes first() throw NoSuchElementException.
        if (receipts.size > 1) {
            result.put("receipts", receipts.toJsonArray())
        } else {
            result.put("receipt", receipts.first().toJson())
        }
        // The chain id is sent as the fixed string "1".
        result.put("chain_id", "1")
        return result
    }

    private fun Eip1559Transaction.toJson(): JSONObject {
        val result = JSONObject()
        // Android's JSONObject.put drops the key when the value is null, so a missing to or from
        // address leaves that field out.
        result.put("to", to?.address)
        result.put("from", from?.address)
        result.put("gas", gasLimit.toHexStringWithoutLeadingZeroByte())
        result.put("input", data.toHexString().addHexPrefix())
        result.put("value", value.toHexStringWithoutLeadingZeroByte())
        // The EIP-1559 max fee per gas is reported under the gasPrice key.
        result.put("gasPrice", maxFeePerGas.toHexStringWithoutLeadingZeroByte())
        // Inside this extension, nonce resolves to the transaction's own nonce, because the
        // extension receiver shadows the class's request nonce field.
        result.put("nonce", nonce.toHexStringWithoutLeadingZeroByte())
        return result
    }

    private fun List<EnergyReward>.toJsonArray(): JSONArray {
        val result = JSONArray()
        forEach {
            result.put(it.toJson())
        }
        return result
    }

    private fun EnergyReward.toJson(): JSONObject {
        val result = JSONObject()
        result.put("is_spent", isSpent)
        result.put("reward_id", rewardId)
        result.put("purchase_date", purchaseDate)
        result.put("uuid", uuid)
        result.put("item", item.toJson())
        // Enum values such as purchaseType and type are sent by their names.
        result.put("purchase_type", purchaseType.name)
        result.put("checksum", checksum)
        return result
    }

    private fun EnergyItem.toJson(): JSONObject {
        val result = JSONObject()
        result.put("type", type.name)
        result.put("chance", chance.toString())
        result.put("payload", payload.toJson())
        result.put("description", description)
        result.put("name", name)
        result.put("item_id", itemId)
        return result
    }

    private fun EnergyPayload.toJson(): JSONObject {
        val result = JSONObject()
        // A null rarity leaves the key out, since put removes null mappings.
        result.put("rarity", rarity?.name)
        result.put("url", url)
        result.put("token_id", tokenId)
        return result
    }
}
