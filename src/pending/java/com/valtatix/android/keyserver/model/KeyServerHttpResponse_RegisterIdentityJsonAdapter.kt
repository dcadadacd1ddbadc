/*
 * Converts the key server's register-identity reply between a JSON object and
 * KeyServerHttpResponse.RegisterIdentity, reading the keys status, error and value in any order.
 * Reading fills local slots key by key and builds the object only after the closing brace, while
 * writing emits the three keys in a fixed order.
 */
package com.valtatix.android.keyserver.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KeyServerHttpResponse_RegisterIdentityJsonAdapter(moshi: Moshi) : JsonAdapter<KeyServerHttpResponse.RegisterIdentity>() {

    /**
     * selectName returns indices 0, 1 and 2 in this order, so the when branches in fromJson must
     * change if this order changes.
     */
    private val options = JsonReader.Options.of("status", "error", "value")
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "status")
    private val nullableErrorAdapter = moshi.adapter(KeyServerHttpResponse.Error::class.java, emptySet(), "error")
    private val nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): KeyServerHttpResponse.RegisterIdentity {
        var status: String? = null
        var error: KeyServerHttpResponse.Error? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for status fails here at once, while an absent status fails only
                // after endObject, through missingProperty.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> error = nullableErrorAdapter.fromJson(reader)
                2 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key, such as "extra" in {"status":"ok","extra":1}, gets index -1
                    // and is dropped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return KeyServerHttpResponse.RegisterIdentity(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            error = error,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: KeyServerHttpResponse.RegisterIdentity?) {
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
     * Capacity 60 is exactly the 21 + 38 + 1 characters of the three appends.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(")
        append("KeyServerHttpResponse.RegisterIdentity")
        append(')')
    }
}
