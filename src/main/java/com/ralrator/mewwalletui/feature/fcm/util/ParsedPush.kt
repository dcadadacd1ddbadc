/*
 * Holds a push's title, body, channel, type, category and market token; each may be null.
 */
package com.ralrator.mewwalletui.feature.fcm.util

import com.ralrator.mewwalletui.feature.fcm.data.PushMarketToken

data class ParsedPush(
    val title: String?,
    val body: String?,
    val channelId: String?,
    val type: String?,
    val category: String?,
    val token: PushMarketToken?
)
