/*
 * Converts the unregister-invite reply to and from KeyServerHttpResponse.UnregisterInvite. Status
 * must be a non-null string, while error and value may be null or absent; reads skip unknown keys,
 * and writes name status, error and value in that order.
 */
package com.valtatix.android.keyserver.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The three delegate adapters are looked up from the Moshi instance once, when this adapter is
 * constructed.
 */
class KeyServerHttpResponse_UnregisterInviteJsonAdapter(moshi: Moshi) : JsonAdapter<KeyServerHttpResponse.UnregisterInvite>() {

    private val options = JsonReader.Options.of("status", "error", "value")
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "status")
    private val nullableErrorAdapter = moshi.adapter(KeyServerHttpResponse.Error::class.java, emptySet(), "error")
    private val nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): KeyServerHttpResponse.UnregisterInvite {
        // The locals start as null so that the code after endObject can tell an absent key from
        // one that was read.
        var status: String? = null
        var error: KeyServerHttpResponse.Error? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> error = nullableErrorAdapter.fromJson(reader)
                2 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject checks that the reader is at the closing brace, so the next read continues
        // after this object.
        reader.endObject()

        return KeyServerHttpResponse.UnregisterInvite(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            error = error,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: KeyServerHttpResponse.UnregisterInvite?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("error")
        nullableErrorAdapter.toJson(writer, value.error)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * The 60 characters are 21 for the prefix, 38 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(")
        append("KeyServerHttpResponse.UnregisterInvite")
        append(')')
    }
}
