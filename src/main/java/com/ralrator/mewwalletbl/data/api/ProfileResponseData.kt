/*
 * Gson response wrapping profile data that arrives under the settings JSON key.
 */
package com.ralrator.mewwalletbl.data.api

import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletbl.data.database.MewProfileData

data class ProfileResponseData(
    @SerializedName("settings") var data: MewProfileData
)
