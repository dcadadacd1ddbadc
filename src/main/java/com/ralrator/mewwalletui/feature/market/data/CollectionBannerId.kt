/*
 * Defines the banner identifiers, each paired with its string key.
 */
package com.ralrator.mewwalletui.feature.market.data

enum class CollectionBannerId(val bannerId: String) {
    LAUNCH("launch_banner"), ANTHROPIC("stock_ant")
}
