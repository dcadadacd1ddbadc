/*
 * Builds a legacy transaction from a JSON object, reading the gas limit by hand from gasLimit or
 * gas and letting a fresh reflective Gson fill the other fields. It then marks the result as a
 * legacy EIP type and replaces a null or missing nonce and data with zero and an empty byte array.
 */
package com.ralrator.mewwalletbl.core.json

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import java.lang.reflect.Type
import java.math.BigInteger

internal class TransactionDeserializer : JsonDeserializer<Transaction> {
	override fun deserialize(
		json: JsonElement?,
		typeOfT: Type?,
		context: JsonDeserializationContext?,
	): Transaction {
		// Parse values, that can't be parsed by default
		val obj = json?.asJsonObject
		// gasLimit wins when both keys are present; with neither, the limit is zero, e.g. an
		// object holding only "gas" takes its limit from that key.
		val gasLimit = if (obj != null && obj.has("gasLimit")) BigIntegerSerializer.hexToBigInteger(json.asJsonObject.get("gasLimit")!!)
		else if (obj != null && obj.has("gas")) BigIntegerSerializer.hexToBigInteger(json.asJsonObject.get("gas")!!) else BigInteger.ZERO

		// Parse values, that can be parsed by default
		val gson = GsonBuilder().apply {
			registerTypeAdapter(BigInteger::class.java, BigIntegerSerializer())
			registerTypeAdapter(ByteArray::class.java, ByteArraySerializer())
			registerTypeAdapter(Address::class.java, AddressSerializer())
		}

		return gson.create().fromJson(json, LegacyTransaction::class.java).apply {
			eipType = Transaction.EIPTransactionType.LEGACY
			this.gasLimit = gasLimit
			// A nonce key holding JSON null and an absent nonce both end as zero; a present
			// non-null nonce keeps what Gson parsed.
			if (obj != null && obj.has("nonce")) {
				val nonceElement = obj.get("nonce")
				if (nonceElement is JsonNull) this.nonce = BigInteger.ZERO
			} else {
				this.nonce = BigInteger.ZERO
			}

			// Data follows the same rule, giving an empty byte array instead of null.
			if (obj != null && obj.has("data")) {
				val dataElement = obj.get("data")
				if (dataElement is JsonNull)
					this.data = byteArrayOf()
			} else {
				this.data = byteArrayOf()
			}
		}
	}
}
