package com.ralrator.mewwalletbl.core.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralrator.mewwalletbl.data.Blockchain
import java.lang.reflect.Type
import java.util.Locale

/**
 * JSON deserializer for [Blockchain] with tolerance for unknown networks.
 *
 * When the API returns a blockchain identifier that doesn't match any known
 * [Blockchain] entry, this serializer falls back to [Blockchain.ETHEREUM]
 * instead of throwing a deserialization exception.
 */
class BlockchainSerializer : JsonDeserializer<Blockchain?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Blockchain? {
        // English locale keeps case-folding stable, so a device locale with other casing rules
        // doesn't break matching.
        val chainName = json.asString.uppercase(Locale.ENGLISH)
        // The result is never null despite the nullable return type.
        return Blockchain.values().find { it.apiChain.uppercase(Locale.ENGLISH) == chainName }
            ?: Blockchain.ETHEREUM
    }
}
