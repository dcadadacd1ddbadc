/*
 * Converts byte arrays for Gson. Deserializing accepts either a JSON array of integers or a hex
 * string, and serializing writes a JSON array of unsigned values from 0 to 255.
 */
package com.ralrator.mewwalletbl.core.json

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.isHex
import java.lang.reflect.Type

internal class ByteArraySerializer : JsonSerializer<ByteArray>, JsonDeserializer<ByteArray> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ByteArray {
        // Array elements are narrowed with toByte, so 255 becomes -1 and 256 wraps to 0.
        return when (json) {
            is JsonArray -> ByteArray(json.size()) { json[it].asInt.toByte() }
            is JsonPrimitive -> when {
                // A string that fails isHex, a number or a boolean yields an empty array, and
                // JsonNull or an object also yields an empty array, so malformed input never
                // throws here.
                json.isString &&
                    json.asString.isHex() -> json.asString.hexToByteArray()
                else -> byteArrayOf()
            }
            else -> ByteArray(0)
        }
    }

    override fun serialize(
        src: ByteArray,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val gsonArray = JsonArray()
        for (byte in src) {
            gsonArray.add(byte.byteToInt())
        }

        return gsonArray
    }

    /**
     * Masking with 0xFF undoes sign extension, so byte -1 is written as 255, which the array
     * branch of deserialize reads back as -1.
     */
    private fun Byte.byteToInt(): Int = this.toInt() and 0xFF
}
