/*
 * Maps a JSON string onto a SwapFusionApproveStatus constant by name after uppercasing, so the
 * value may arrive in any letter case.
 */
package com.ralrator.mewwalletbl.core.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionApproveStatus
import java.lang.reflect.Type
import java.util.Locale

internal class SwapFusionApproveStatusSerializer : JsonDeserializer<SwapFusionApproveStatus> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SwapFusionApproveStatus {
        // A fixed English locale stops device settings from changing the name; unknown names throw
        // IllegalArgumentException from valueOf, and a non-string element fails in asString.
        return SwapFusionApproveStatus.valueOf(json.asString.uppercase(Locale.ENGLISH))
    }
}
