/*
 * Maps a JSON string onto a MoveStatus constant by uppercasing it.
 */
package com.ralrator.mewwalletbl.core.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralrator.mewwalletbl.data.api.binance.MoveStatus
import java.lang.reflect.Type
import java.util.Locale

internal class MoveStatusSerializer : JsonDeserializer<MoveStatus> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MoveStatus {
        // Locale.ENGLISH keeps "i" from becoming a dotted capital under a Turkish locale; a string
        // matching no constant name makes valueOf throw IllegalArgumentException.
        return MoveStatus.valueOf(json.asString.uppercase(Locale.ENGLISH))
    }
}
