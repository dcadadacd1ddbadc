/*
 * Reads the remote config from ProtoDataStoreManager on every call and allows RWA exactly when
 * rwaRestricted is false.
 */
package com.ralrator.mewwalletui.feature.stocks

import com.ralrator.mewwalletbl.proto.ProtoDataStoreManager

object RwaUtils {

    fun isRwaAllowed(): Boolean {
        val remoteConfig = ProtoDataStoreManager.remoteConfig.get()
        return !remoteConfig.rwaRestricted
    }

}
