/*
 * Lets a DataStore keep RemoteConfigData as protobuf bytes, parsing on read and serializing on
 * write, with malformed bytes reported as a CorruptionException.
 */
package com.ralrator.mewwalletbl.proto.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.ralrator.mewwalletbl.RemoteConfigData
import java.io.InputStream
import java.io.OutputStream

object RemoteConfigSerializer : Serializer<RemoteConfigData> {
    /**
     * Built once; until a config is stored, rwaRestricted reads as true rather than the protobuf
     * default of false.
     */
    override val defaultValue: RemoteConfigData =
        RemoteConfigData.newBuilder().setRwaRestricted(true).build()

    override suspend fun readFrom(input: InputStream) = try {
        RemoteConfigData.parseFrom(input)
    } catch (e: InvalidProtocolBufferException) {
        throw CorruptionException("Cannot read proto.", e)
    }

    override suspend fun writeTo(t: RemoteConfigData, output: OutputStream) = t.writeTo(output)
}
