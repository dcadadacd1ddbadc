/*
 * Converts SessionParticipantVO to and from a JSON object with the keys publicKey and metadata,
 * using Moshi. When reading, each value goes to a String or AppMetaData adapter obtained from the
 * Moshi instance at construction. The values are held in nullable locals, and the object is built
 * only after the whole JSON object has been consumed. Writing emits the two keys in a fixed order.
 */
package com.walletconnect.sign.common.model.vo.clientsync.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.walletconnect.android.internal.common.model.AppMetaData

internal class SessionParticipantVOJsonAdapter(moshi: Moshi) : JsonAdapter<SessionParticipantVO>() {
    /**
     * selectName returns the index into this list: 0 for publicKey, 1 for metadata, and -1 for any
     * other key.
     */
    private val options = JsonReader.Options.of("publicKey", "metadata")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "publicKey")
    private val appMetaDataAdapter = moshi.adapter<AppMetaData>(AppMetaData::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): SessionParticipantVO {
        var publicKey: String? = null
        var metadata: AppMetaData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once, and a repeated key overwrites the
                // earlier value.
                0 -> publicKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicKey", "publicKey", reader)
                1 -> metadata = appMetaDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "metadata", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields are
                    // ignored rather than causing a failure.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()

        // A key absent from the object throws missingProperty, which is a separate error from the
        // explicit-null case above.
        return SessionParticipantVO(publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader), metadata ?: throw Util.missingProperty("metadata", "metadata", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SessionParticipantVO?) {
        // Callers that need null written out must wrap this adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("publicKey")
        stringAdapter.toJson(writer, value_.publicKey)
        writer.name("metadata")
        appMetaDataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SessionParticipantVO").append(')')
    }
}
