package com.ralrator.mewwalletbl.data.database

import ia.c_2

/**
 * Only multichainAddresses has a default, so every other field must be passed when constructing.
 */
data class MewProfileData(
    @c_2("multichain_addresses") var multichainAddresses: ProfileMultichainAddress? = null,
    @c_2("timezone") val timezone: String,
    @c_2("portfolio_tracker") var portfolioTracker: PortfolioTracker,
    @c_2("gmt_offset") var gmtOffset: Int,
    @c_2("push_token") val pushToken: String,
    @c_2("platform") val platform: String,
    @c_2("notifications") var notifications: Int)
