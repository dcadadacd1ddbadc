/*
 * Parses a list of app-update entries one element at a time, so a malformed entry does not fail
 * the whole response.
 */
package com.ralrator.mewwalletbl.core.json

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.ralrator.mewwalletbl.data.api.AppUpdateEntryResponse
import java.lang.reflect.Type

internal class LenientAppUpdatesDeserializer : JsonDeserializer<List<AppUpdateEntryResponse?>?> {
	override fun deserialize(
		json: JsonElement,
		typeOfT: Type,
		context: JsonDeserializationContext,
	): List<AppUpdateEntryResponse?>? {
		// An object or primitive in place of the array yields null for the whole list.
		return when (json) {
			is JsonArray -> {
				json.map { deserializeEntry(it, context) }
			}
			else -> null
		}
	}

	private fun deserializeEntry(
		item: JsonElement,
		context: JsonDeserializationContext,
	): AppUpdateEntryResponse? {
		// Each entry is parsed through the context, so adapters of the calling Gson still apply; a
		// failure turns only that entry into null, keeping the list as long as the array, e.g.
		// three elements with a bad middle one give entry, null, entry.
		return try {
			context.deserialize<AppUpdateEntryResponse?>(
				item,
				AppUpdateEntryResponse::class.java
			)
		}
		catch (_: JsonParseException) {
			null
		}
		catch (_: IllegalStateException) {
			null
		}
	}
}
