/*
 * Lets any kotlinx.serialization type be a Navigation argument by storing it as JSON text. Both
 * the bundle and the route string hold the value as URI-encoded JSON, and reading reverses that
 * order: URI-decode first, then parse.
 */
package com.ralrator.mewwalletui.core.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class SerializableNavType<T>(
    private val serializer: KSerializer<T>,
    private val json: Json = Json { configureJson(this) },
) : NavType<T>(isNullableAllowed = false) {
    companion object {
        /**
         * Lenient parsing with unknown keys ignored means JSON with keys the serializer lacks
         * still decodes instead of throwing.
         */
        private fun configureJson(builder: JsonBuilder) {
            builder.isLenient = true
            builder.ignoreUnknownKeys = true
        }
    }

    private fun deserialize(value: String): T = json.decodeFromString(serializer, Uri.decode(value))
    private fun serialize(value: T): String = Uri.encode(json.encodeToString(serializer, value))

    // A missing key yields null rather than an error.
    override fun get(bundle: Bundle, key: String): T? = bundle.getString(key)?.let(::deserialize)
    override fun parseValue(value: String): T = deserialize(value)
    override fun put(bundle: Bundle, key: String, value: T) = bundle.putString(key, serialize(value))
    override fun serializeAsValue(value: T): String = serialize(value)
}
