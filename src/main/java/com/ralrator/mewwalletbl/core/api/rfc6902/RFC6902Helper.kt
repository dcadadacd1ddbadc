/*
 * Turns profile settings and per-network address entries into JSON Patch operation lists built
 * with RFC6902. createBaseData replaces all seven tracked settings, while compareAndCreateBaseData
 * replaces only the fields where local and remote differ, always with local's value. The address
 * methods work on the multichain_addresses array keyed by NetworkType.api: they append an entry,
 * set a signature at an index, or remove the entry at an index.
 */
package com.ralrator.mewwalletbl.core.api.rfc6902

import com.ralrator.mewwalletbl.data.NetworkType
import com.ralrator.mewwalletbl.data.database.MewProfileData
import com.ralrator.mewwalletbl.data.database.ProfileAddress

object RFC6902Helper {
    private const val platformValue = "ANDROID"
    private const val platformPath = "/settings/platform"
    private const val gmtOffsetPath = "/settings/gmt_offset"
    private const val pushTokenPath = "/settings/push_token"
    private const val timezonePath = "/settings/timezone"
    private const val notificationsPath = "/settings/notifications"
    private const val weeklyTrackerTimeStampPath = "/settings/portfolio_tracker/weekly/timestamp"
    private const val dailyTrackerTimeStampPath = "/settings/portfolio_tracker/daily/timestamp"
    private const val addAddressPath = "/settings/multichain_addresses"
    private const val removeAddressPath = "/settings/multichain_addresses"

    /**
     * Sends every setting whatever the remote holds; platform comes from the ANDROID constant, not
     * from profile.platform.
     */
    fun createBaseData(profile: MewProfileData): List<Map<String, Any>> {
        return listOf(
            RFC6902(RFC6902.Operation.replace, platformPath, platformValue).build(),
            RFC6902(RFC6902.Operation.replace, gmtOffsetPath, profile.gmtOffset).build(),
            RFC6902(RFC6902.Operation.replace, pushTokenPath, profile.pushToken).build(),
            RFC6902(RFC6902.Operation.replace, timezonePath, profile.timezone).build(),
            RFC6902(RFC6902.Operation.replace, notificationsPath, profile.notifications).build(),
            RFC6902(RFC6902.Operation.replace, weeklyTrackerTimeStampPath, profile.portfolioTracker.weekly.timestamp).build(),
            RFC6902(RFC6902.Operation.replace, dailyTrackerTimeStampPath, profile.portfolioTracker.daily.timestamp).build()
        )
    }

    fun compareAndCreateBaseData(local: MewProfileData, remote: MewProfileData): List<Map<String, Any>> {
        // Checks run in the same order as createBaseData, so the operations keep that order; if
        // nothing differs the list is empty.
        return mutableListOf<Map<String, Any>>().apply {
            // A mismatch always writes ANDROID, not local.platform, so a remote platform of
            // anything else is reset to ANDROID.
            if (local.platform != remote.platform) {
                add(RFC6902(RFC6902.Operation.replace, platformPath, platformValue).build())
            }

            if (local.gmtOffset != remote.gmtOffset) {
                add(RFC6902(RFC6902.Operation.replace, gmtOffsetPath, local.gmtOffset).build())
            }

            if (local.pushToken != remote.pushToken) {
                add(RFC6902(RFC6902.Operation.replace, pushTokenPath, local.pushToken).build())
            }

            if (local.timezone != remote.timezone) {
                add(RFC6902(RFC6902.Operation.replace, timezonePath, local.timezone).build())
            }

            if (local.notifications != remote.notifications) {
                add(RFC6902(RFC6902.Operation.replace, notificationsPath, local.notifications).build())
            }

            // For the trackers only the timestamps are compared; other fields of weekly and daily
            // never produce an operation.
            if (local.portfolioTracker.weekly.timestamp != remote.portfolioTracker.weekly.timestamp) {
                add(RFC6902(RFC6902.Operation.replace, weeklyTrackerTimeStampPath, local.portfolioTracker.weekly.timestamp).build())
            }

            if (local.portfolioTracker.daily.timestamp != remote.portfolioTracker.daily.timestamp) {
                add(RFC6902(RFC6902.Operation.replace, dailyTrackerTimeStampPath, local.portfolioTracker.daily.timestamp).build())
            }
        }
    }

    fun addAddress(networkType: NetworkType, profileAddress: ProfileAddress): List<Map<String, Any>> {
        // Signature is added only when non-null, so the entry has two or three keys.
        val map = mutableMapOf<String, Any>()
        map["flags"] = profileAddress.flags
        map["address"] = profileAddress.address
        profileAddress.signature?.let {
            map["signature"] = it
        }

        // The trailing - tells add to append after the array's last element, so no index is needed
        // here.
        return listOf(RFC6902(RFC6902.Operation.add, "$addAddressPath/${networkType.api}/-", map).build())
    }

    fun addAddressSignature(networkType: NetworkType, index: Int, signature: String): List<Map<String, Any>> {
        // Targets a member of the element at index, so that element must already exist; add then
        // sets or replaces its signature.
        return listOf(RFC6902(RFC6902.Operation.add, "$addAddressPath/${networkType.api}/$index/signature", signature).build())
    }

    fun removeAddress(networkType: NetworkType, profileAddress: ProfileAddress): List<Map<String, Any>> {
        // The element is chosen only by profileAddress.index; the flags and address map rides
        // along as value, which a remove operation does not use.
        return listOf(
            RFC6902(
                RFC6902.Operation.remove, "$removeAddressPath/${networkType.api}/${profileAddress.index}",
                mapOf("flags" to profileAddress.flags, "address" to profileAddress.address)
            ).build()
        )
    }
}
