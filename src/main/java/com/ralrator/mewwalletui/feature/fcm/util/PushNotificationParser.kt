/*
 * Turns a Firebase RemoteMessage into a ParsedPush by reading a "default" entry that may hold a
 * multi-platform JSON envelope with GCM and APNS (or APNS_SANDBOX) sections. parse first finds
 * those sections: it parses "default" as JSON, or, when that fails, cuts each section out of the
 * raw text with extractEmbeddedObject. Each field then comes from the first source that has a
 * non-blank value, in a fixed order that ends with the message's own notification and the flat
 * data map. A market token is built only from ids with an accepted prefix.
 */
package com.ralrator.mewwalletui.feature.fcm.util

import com.google.firebase.messaging.RemoteMessage
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.feature.fcm.data.PushMarketToken
import org.json.JSONObject

private const val TAG = "PushNotificationParser"

object PushNotificationParser {
    private const val KEY_DEFAULT = "default"
    private const val KEY_GCM = "GCM"
    private const val KEY_APNS = "APNS"
    private const val KEY_APNS_SANDBOX = "APNS_SANDBOX"
    private const val KEY_NOTIFICATION = "notification"
    private const val KEY_DATA = "data"
    private const val KEY_APS = "aps"
    private const val KEY_ALERT = "alert"
    private const val KEY_META = "meta"
    private const val KEY_ID = "id"
    private const val KEY_NAME = "name"
    private const val KEY_SYMBOL = "symbol"
    private const val KEY_ICON = "icon"
    private const val KEY_TITLE = "title"
    private const val KEY_BODY = "body"
    private const val KEY_CHANNEL = "android_channel_id"
    private const val KEY_CATEGORY = "category"

    fun parse(remoteMessage: RemoteMessage): ParsedPush {
        val data = remoteMessage.data
        val defaultPayload = data[KEY_DEFAULT]?.let { toJsonObject(it) }

        // If "default" is not valid JSON, or its GCM value is neither an object nor a parseable
        // string, the raw text is scanned for the quoted GCM key instead.
        val gcmPayload = (defaultPayload?.opt(KEY_GCM)?.let { toJsonObject(it) })
            ?: remoteMessage.data[KEY_DEFAULT]?.let { extractEmbeddedObject(it, KEY_GCM) }

        // The APNS key wins over APNS_SANDBOX in both the parsed path and the text-scanning path.
        val apnsPayload = (defaultPayload?.opt(KEY_APNS)
            ?: defaultPayload?.opt(KEY_APNS_SANDBOX))?.let { toJsonObject(it) }
            ?: remoteMessage.data[KEY_DEFAULT]?.let {
                extractEmbeddedObject(it, KEY_APNS) ?: extractEmbeddedObject(it, KEY_APNS_SANDBOX)
            }

        val gcmNotification = gcmPayload?.optJSONObject(KEY_NOTIFICATION)
        val gcmData = gcmPayload?.optJSONObject(KEY_DATA)
        val apsAlert = apnsPayload
            ?.optJSONObject(KEY_APS)
            ?.optJSONObject(KEY_ALERT)
        val apnsMeta = apnsPayload?.optJSONObject(KEY_META)

        // Precedence is GCM notification, then GCM data, then APNS aps.alert, then the Firebase
        // notification, then the flat data map; a blank value at any step falls through to the
        // next source.
        val title = gcmNotification?.optStringOrNull(KEY_TITLE)
            ?: gcmData?.optStringOrNull(KEY_TITLE)
            ?: apsAlert?.optStringOrNull(KEY_TITLE)
            ?: remoteMessage.notification?.title
            ?: data[KEY_TITLE]?.takeIf { it.isNotBlank() }

        val body = gcmNotification?.optStringOrNull(KEY_BODY)
            ?: gcmData?.optStringOrNull(KEY_BODY)
            ?: apsAlert?.optStringOrNull(KEY_BODY)
            ?: remoteMessage.notification?.body
            ?: data[KEY_BODY]?.takeIf { it.isNotBlank() }

        // Unlike title and body, the channel falls back to the APNS aps category, and only after
        // the flat data map.
        val channelId = gcmNotification?.optStringOrNull(KEY_CHANNEL)
            ?: gcmData?.optStringOrNull(KEY_CHANNEL)
            ?: remoteMessage.notification?.channelId
            ?: data[KEY_CHANNEL]?.takeIf { it.isNotBlank() }
            ?: apnsPayload
                ?.optJSONObject(KEY_APS)
                ?.optStringOrNull(KEY_CATEGORY)

        // Category is never read from the GCM notification object or the Firebase notification.
        val category = gcmData?.optStringOrNull(KEY_CATEGORY)
            ?: data[KEY_CATEGORY]?.takeIf { it.isNotBlank() }
            ?: apnsPayload
                ?.optJSONObject(KEY_APS)
                ?.optStringOrNull(KEY_CATEGORY)

        val token = parseToken(gcmData, apnsMeta, data)

        return ParsedPush(title, body, channelId, channelId, category, token)
    }

    private fun parseToken(
        gcmData: JSONObject?,
        apnsMeta: JSONObject?,
        data: Map<String, String>
    ): PushMarketToken? {
        val payload = gcmData ?: apnsMeta
        // The id comes from GCM data if that object exists and otherwise from APNS meta; if the
        // chosen object has no id, the flat map is tried, and no id means no token.
        val id = payload?.optStringOrNull(KEY_ID) ?: data[KEY_ID]?.takeIf { it.isNotBlank() } ?: return null
        // For example, "crypto:eth" passes, while "eth" returns null.
        if (!id.startsWith("rwa:") && !id.startsWith("crypto:")) return null
        // Name and symbol become empty strings when they are absent everywhere, while icon stays
        // null.
        return PushMarketToken(
            id = id,
            name = payload?.optStringOrNull(KEY_NAME) ?: data[KEY_NAME].orEmpty(),
            symbol = payload?.optStringOrNull(KEY_SYMBOL) ?: data[KEY_SYMBOL].orEmpty(),
            icon = payload?.optStringOrNull(KEY_ICON) ?: data[KEY_ICON]
        )
    }

    /**
     * A missing key, a JSON null and a blank string all give null, so callers can chain sources
     * with the elvis operator.
     */
    private fun JSONObject.optStringOrNull(key: String): String? {
        if (!this.has(key) || this.isNull(key)) return null
        return this.optString(key).takeIf { it.isNotBlank() }
    }

    /**
     * Takes an already parsed object or JSON text; malformed text and other types, such as arrays,
     * give null instead of throwing.
     */
    private fun toJsonObject(value: Any?): JSONObject? {
        return when (value) {
            is JSONObject -> value
            is String -> runCatching { JSONObject(value) }.getOrNull()
            else -> null
        }
    }

    // Finds the object following the quoted key and cuts it out by matching braces, skipping string contents
    private fun extractEmbeddedObject(raw: String, key: String): JSONObject? {
        val marker = "\"$key\""
        val markerIndex = raw.indexOf(marker)
        if (markerIndex < 0) return null

        // Any text between the marker and the next brace is skipped.
        val objectStart = raw.indexOf('{', markerIndex + marker.length)
        if (objectStart < 0) return null

        var depth = 0
        var inString = false
        var escaping = false

        for (index in objectStart until raw.length) {
            val char = raw[index]
            // Inside a string, braces are ignored and a backslash makes the next character
            // literal, so an escaped quote does not end the string.
            if (inString) {
                if (escaping) {
                    escaping = false
                } else if (char == '\\') {
                    escaping = true
                } else if (char == '"') {
                    inString = false
                }
                continue
            }

            when (char) {
                '"' -> inString = true
                '{' -> depth++
                '}' -> {
                    // Depth returning to zero means the brace matching objectStart was found; for
                    // raw {"a":"}"}, the inner brace counts as string content and the last brace
                    // closes the object.
                    depth--
                    if (depth == 0) {
                        // A balanced but invalid fragment is logged and yields null.
                        return runCatching {
                            JSONObject(raw.substring(objectStart, index + 1))
                        }.onFailure {
                            MewLog.w(TAG, "Failed to parse embedded push payload: $key", it)
                        }.getOrNull()
                    }
                }
            }
        }

        // Reached when the text ends before the braces balance.
        return null
    }
}
