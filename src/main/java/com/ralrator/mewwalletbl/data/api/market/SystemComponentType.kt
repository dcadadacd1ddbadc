/*
 * Maps string keys to component types. fromKey scans the entries in declaration order and returns
 * UNKNOWN when no key matches.
 */
package com.ralrator.mewwalletbl.data.api.market

enum class SystemComponentType(val key: String) {
    SYSTEM_FILTERS("system_filters"),
    SYSTEM_RECENT("system_recent"),
    UNKNOWN("");

    companion object {
        fun fromKey(key: String): SystemComponentType {
            return entries.find { it.key == key } ?: UNKNOWN
        }
    }
}
