/*
 * Parses timestamp strings into Date by trying three patterns in order and returning the first
 * parse that succeeds, or null when none match or the element is null.
 */
package com.ralrator.mewwalletbl.core.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateDeserializer : JsonDeserializer<Date?> {
    private val formatStrings = listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mmZ")

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        val date = json?.asString ?: return null

        // Order matters: the pattern with milliseconds and a literal Z is tried first, before the
        // shorter patterns.
        for (formatString in formatStrings) {
            try {
                // Each attempt builds its own formatter, so concurrent calls share no
                // SimpleDateFormat, which is not thread-safe.
                val format: DateFormat = SimpleDateFormat( formatString, Locale.US )
                // Patterns ending in the quoted literal 'Z' are read in UTC. The last pattern's
                // unquoted Z parses a numeric offset such as +0200, which takes precedence over
                // this zone.
                format.timeZone = TimeZone.getTimeZone("UTC")
                return format.parse( date )
            } catch (_: Exception) {
            }
        }

        return null
    }
}
