/*
 * Maps the resolve-invite reply to KeyServerHttpResponse.ResolveInvite, where the value key holds
 * a nested KeyServerResponse.ResolveInvite object that its own adapter from the shared Moshi
 * instance decodes. Both status and value are required: the parse throws unless each appears with
 * a non-null value, while error may be null or missing.
 */
package com.valtatix.android.keyserver.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KeyServerHttpResponse_ResolveInviteJsonAdapter(moshi: Moshi) : JsonAdapter<KeyServerHttpResponse.ResolveInvite>() {

    private val options = JsonReader.Options.of("status", "error", "value")
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "status")
    private val nullableErrorAdapter = moshi.adapter(KeyServerHttpResponse.Error::class.java, emptySet(), "error")
    /**
     * The lookup runs once, when this adapter is constructed, so every fromJson call reuses the
     * same delegate.
     */
    private val resolveInviteAdapter = moshi.adapter(KeyServerResponse.ResolveInvite::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): KeyServerHttpResponse.ResolveInvite {
        var status: String? = null
        var error: KeyServerHttpResponse.Error? = null
        var invite: KeyServerResponse.ResolveInvite? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> error = nullableErrorAdapter.fromJson(reader)
                // Errors for this key name the property "value__" and the JSON key "value", and a
                // later duplicate "value" key overwrites an earlier one.
                2 -> invite = resolveInviteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The missing-key checks run here, after endObject, because a key may appear anywhere in
        // the object.
        return KeyServerHttpResponse.ResolveInvite(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            error = error,
            value = invite ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KeyServerHttpResponse.ResolveInvite?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("error")
        nullableErrorAdapter.toJson(writer, value.error)
        writer.name("value")
        resolveInviteAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * 57 = 21 + 35 + 1 characters, so the builder never has to grow.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("KeyServerHttpResponse.ResolveInvite")
        append(')')
    }
}
