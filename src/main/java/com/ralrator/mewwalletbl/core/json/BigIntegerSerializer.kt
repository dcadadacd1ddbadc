/*
 * Reads a BigInteger from a JSON primitive, taking numeric values directly and string values
 * through the mewwalletkit hexToBigInteger extension. The companion helper lets callers outside
 * Gson reuse the same rule.
 */
package com.ralrator.mewwalletbl.core.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import java.lang.reflect.Type
import java.math.BigInteger

internal class BigIntegerSerializer : JsonDeserializer<BigInteger> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BigInteger {
        return hexToBigInteger(json)
    }

    companion object {
        fun hexToBigInteger(json: JsonElement): BigInteger {
            // An array, an object or JsonNull fails this cast with ClassCastException, because
            // only primitives are handled.
            val m = json as JsonPrimitive
            return if (m.isNumber) {
                m.asBigInteger
            } else {
                m.asString.hexToBigInteger()
            }
        }
    }
}
