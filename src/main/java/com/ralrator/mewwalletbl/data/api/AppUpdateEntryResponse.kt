/*
 * Describes one app update entry read through Gson; every field is nullable, so absent keys stay
 * null.
 */
package com.ralrator.mewwalletbl.data.api

import com.google.gson.annotations.SerializedName

data class AppUpdateEntryResponse(
    @SerializedName("version") val version: String?,
    @SerializedName("kind") val kind: String?,
    @SerializedName("rollout_end_date") val rolloutEndDate: String?,
    @SerializedName("min_os_version") val minOsVersion: String?,
)
