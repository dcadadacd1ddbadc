/*
 * Lets a DataStore keep RaterData as protobuf bytes: reads parse the whole stream, writes
 * serialize the message unchanged, and an empty store yields the message's default instance.
 */
package com.ralrator.mewwalletbl.proto.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.ralrator.mewwalletbl.RaterData
import java.io.InputStream
import java.io.OutputStream

object RaterDataSerializer : Serializer<RaterData> {
    override val defaultValue: RaterData
        get() = RaterData.getDefaultInstance()

    override suspend fun readFrom(input: InputStream) = try {
        RaterData.parseFrom(input)
    } catch (e: InvalidProtocolBufferException) {
        // Malformed bytes surface as DataStore's corruption error instead of a protobuf parse
        // error.
        throw CorruptionException("Cannot read proto.", e)
    }

    override suspend fun writeTo(t: RaterData, output: OutputStream) = t.writeTo(output)
}
