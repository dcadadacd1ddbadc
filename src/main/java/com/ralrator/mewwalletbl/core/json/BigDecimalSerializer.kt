/*
 * Deserializes JSON values into BigDecimal through a companion helper that can also be called
 * without Gson.
 */
package com.ralrator.mewwalletbl.core.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.math.BigDecimal

internal class BigDecimalSerializer : JsonDeserializer<BigDecimal> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BigDecimal {
        return hexToBigDecimal(json)
    }

    companion object {
        fun hexToBigDecimal(json: JsonElement): BigDecimal {
            val jsonString = json.asString
            // An empty string or the literal "NaN" becomes zero instead of making BigDecimal
            // throw. Other text must be plain decimal notation, for example "1.5e3" gives 1.5E+3,
            // while "0x10" throws NumberFormatException.
            return if (jsonString.isNullOrEmpty() || jsonString == "NaN")
                BigDecimal.ZERO
            else
                BigDecimal(jsonString)
        }
    }
}
