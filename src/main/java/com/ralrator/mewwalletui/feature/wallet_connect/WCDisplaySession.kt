/*
 * Plain value pairing an icon string with a session topic.
 */
package com.ralrator.mewwalletui.feature.wallet_connect

data class WCDisplaySession(
    val icon: String,
    val topic: String,
)
