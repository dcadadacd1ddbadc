package com.ralrator.mewwalletbl.data.api

import com.google.gson.annotations.SerializedName

/** App settings served by the backend. */
data class SettingsResponse(
    @SerializedName("app_updates") val appUpdates: List<AppUpdateEntryResponse>?
)
