package com.ralrator.mewwalletui.feature.stocks

import com.ralrator.mewwalletbl.RemoteConfigData
import com.ralrator.mewwalletbl.proto.ProtoDataStoreManager

object RwaUtils {

    fun isRwaAllowed(): Boolean {
        // The cast throws ClassCastException if the stored value is another type.
        val remoteConfig = ProtoDataStoreManager.remoteConfig.get() as RemoteConfigData
        return !remoteConfig.rwaRestricted
    }

}
