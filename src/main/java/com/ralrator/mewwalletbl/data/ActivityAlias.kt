/*
 * Each constant holds an activity alias name in the dot-prefixed form, which is relative to the
 * app package.
 */
package com.ralrator.mewwalletbl.data

enum class ActivityAlias(val aliasName: String) {
    DEFAULT(".Default"),
    ICON_ENERGY(".AppIconEnergy")
}
