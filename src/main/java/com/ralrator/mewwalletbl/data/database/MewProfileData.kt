/*
 * Holds a user profile that Gson reads from and writes to JSON under the snake_case keys named in
 * each annotation.
 */
package com.ralrator.mewwalletbl.data.database

import com.google.gson.annotations.SerializedName

data class MewProfileData(
    @SerializedName("multichain_addresses") var multichainAddresses: ProfileMultichainAddress? = null,
    @SerializedName("timezone") val timezone: String,
    @SerializedName("portfolio_tracker") var portfolioTracker: PortfolioTracker,
    @SerializedName("gmt_offset") var gmtOffset: Int,
    @SerializedName("push_token") val pushToken: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("notifications") var notifications: Int)
