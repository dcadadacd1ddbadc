/*
 * Builds an EncryptedMessage from a JSON object. Its ciphertext, ephemPublicKey, iv and mac fields
 * are each an object holding a "data" array of byte values.
 */
package com.ralrator.mewwalletbl.core.json

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ralrator.mewwalletbl.data.EncryptedMessage
import java.lang.reflect.Type

internal class EncryptedMessageSerializer : JsonDeserializer<EncryptedMessage> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EncryptedMessage {
        val data = json.asJsonObject

        // The four byte arrays are passed positionally, in this order, to the constructor.
        return EncryptedMessage(
            getObjectValue(data, "ciphertext"),
            getObjectValue(data, "ephemPublicKey"),
            getObjectValue(data, "iv"),
            getObjectValue(data, "mac")
        )
    }

    private fun getObjectValue(data: JsonObject, key: String): ByteArray {
        val obj = data.getAsJsonObject(key)
        // A missing key, or a "data" value that is not a JSON array, throws here rather than
        // yielding an empty field.
        return JsonParser.fromJson(obj["data"] as JsonArray, ByteArray::class.java)
    }
}
