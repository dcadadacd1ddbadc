/*
 * Reads and writes the unregister-identity reply as a JSON object with keys status, error and
 * value, mapped onto KeyServerHttpResponse.UnregisterIdentity. Only status is required; error goes
 * through the Moshi adapter for KeyServerHttpResponse.Error and value through a String adapter,
 * and either may come back null.
 */
package com.valtatix.android.keyserver.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KeyServerHttpResponse_UnregisterIdentityJsonAdapter(moshi: Moshi) : JsonAdapter<KeyServerHttpResponse.UnregisterIdentity>() {

    private val options = JsonReader.Options.of("status", "error", "value")
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "status")
    private val nullableErrorAdapter = moshi.adapter(KeyServerHttpResponse.Error::class.java, emptySet(), "error")
    private val nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * For example, {"error":null,"status":"ok"} gives status "ok" with error and value null, since
     * key order does not matter and nulls are kept for those two.
     */
    override fun fromJson(reader: JsonReader): KeyServerHttpResponse.UnregisterIdentity {
        var status: String? = null
        var error: KeyServerHttpResponse.Error? = null
        var value: String? = null

        reader.beginObject()
        // hasNext turns false at the closing brace, so the loop visits each key once, duplicates
        // included, and the last duplicate wins.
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
        reader.endObject()

        return KeyServerHttpResponse.UnregisterIdentity(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            error = error,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: KeyServerHttpResponse.UnregisterIdentity?) {
        // A null object is rejected rather than written as JSON null, and callers that need null
        // output must wrap this adapter with nullSafe().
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
     * 62 is the exact length: 21 + 40 + 1.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(")
        append("KeyServerHttpResponse.UnregisterIdentity")
        append(')')
    }
}
