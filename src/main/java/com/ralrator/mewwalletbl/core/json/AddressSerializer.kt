/*
 * Converts Address values to and from Gson JSON. Reading accepts either a bare string or an object
 * with an "address" field, and writing uses the object form for non-null values.
 */
package com.ralrator.mewwalletbl.core.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.lang.reflect.Type

internal class AddressSerializer : JsonDeserializer<Address>, JsonSerializer<Address> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Address {
        val m = json as? JsonPrimitive
        return if (m != null && m.isString) {
            Address.createRaw(m.asString)
        } else {
            // Any input that is not a string is read as an object, so a missing "address" key or a
            // non-object element throws here instead of producing a default.
            Address.createRaw(json.asJsonObject["address"].asString)
        }
    }

    override fun serialize(src: Address?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        // A null address returns null rather than an empty object.
        return src?.let {
            JsonObject().apply { addProperty("address", src.address) }
        }
    }
}
