package com.ralrator.mewwalletbl.data.api

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletbl.core.json.LenientAppUpdatesDeserializer

/** App settings served by the backend. */
data class SettingsResponse(
    @SerializedName("app_updates") @JsonAdapter(LenientAppUpdatesDeserializer::class) val appUpdates: List<AppUpdateEntryResponse?>?,
    @SerializedName("is_restricted") val isRestricted: Boolean = false,
    @SerializedName("is_restricted_warning") val isRestrictedWarning: Boolean = false
)
