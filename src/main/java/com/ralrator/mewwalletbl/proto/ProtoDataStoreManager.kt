/*
 * Holds the app's two proto stores as process-wide singletons. init must run before rater or
 * remoteConfig is read, because reading an unset lateinit property throws. Each store gets its own
 * file, named by its name plus ".pb".
 */
package com.ralrator.mewwalletbl.proto

import android.content.Context
import com.ralrator.mewwalletbl.RaterData
import com.ralrator.mewwalletbl.RemoteConfigData
import com.ralrator.mewwalletbl.proto.serializer.RaterDataSerializer
import com.ralrator.mewwalletbl.proto.serializer.RemoteConfigSerializer

object ProtoDataStoreManager {

    lateinit var rater: ProtoDataStore<RaterData>
        private set

    lateinit var remoteConfig: ProtoDataStore<RemoteConfigData>
        private set

    internal fun init(context: Context) {
        rater = ProtoDataStore.create(context, "rater_data", RaterDataSerializer)
        remoteConfig = ProtoDataStore.create(context, "remote_config_data", RemoteConfigSerializer)
    }
}
