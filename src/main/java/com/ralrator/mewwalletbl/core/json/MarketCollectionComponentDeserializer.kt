/*
 * Turns one market collection component object into the matching MarketCollectionComponent
 * variant, chosen by the component_type field in any letter case. Style strings come from the top
 * level, while the nested group, banner or FAQ payloads are handed to a separate plain Gson.
 * Missing or unrecognised types become Unknown rather than errors.
 */
package com.ralrator.mewwalletbl.core.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionBanner
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionComponent
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionFaq
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionGroup
import java.lang.reflect.Type

internal class MarketCollectionComponentDeserializer : JsonDeserializer<MarketCollectionComponent> {
	/**
	 * Has no custom adapters, so the nested group, banner and FAQ objects are parsed only by
	 * reflection, without the adapters of the Gson that invoked this deserializer.
	 */
	private val gson: Gson = GsonBuilder().create()

	override fun deserialize(
		json: JsonElement?,
		typeOfT: Type?,
		context: JsonDeserializationContext?,
	): MarketCollectionComponent {
		if (json == null) return MarketCollectionComponent.Unknown

		// An array or primitive here makes asJsonObject throw IllegalStateException.
		val obj = json.asJsonObject
		// Lowercasing lets "Banner" and "BANNER" both select the banner branch; a missing
		// component_type returns Unknown before any other field is read.
		val type = obj.get("component_type")?.asString?.lowercase() ?: return MarketCollectionComponent.Unknown
		return when (type) {
			"system" -> {
				// A missing type or style falls back to an empty string, while data_type stays
				// null when absent.
				val systemComponentType = obj.get("type")?.asString ?: ""
				val style = obj.get("style")?.asString ?: ""
				val dataType = obj.get("data_type")?.asString
				MarketCollectionComponent.System(systemComponentType, style, dataType)
			}
			"collection_group" -> {
				val style = obj.get("style")?.asString ?: ""
				// If the group key is absent, obj.get gives null and Gson returns null for it
				// instead of throwing.
				val group = gson.fromJson(obj.get("group"), MarketCollectionGroup::class.java)
				MarketCollectionComponent.CollectionGroup(style, group)
			}
			"banner" -> {
				val style = obj.get("style")?.asString ?: ""
				val banner = gson.fromJson(obj.get("banner"), MarketCollectionBanner::class.java)
				MarketCollectionComponent.Banner(style, banner)
			}
			"faq" -> {
				val style = obj.get("style")?.asString ?: ""
				val faq = gson.fromJson(obj.get("faq"), MarketCollectionFaq::class.java)
				MarketCollectionComponent.Faq(style, faq)
			}
			else -> MarketCollectionComponent.Unknown
		}
	}
}
