package com.ralrator.mewwalletui.core.util.formatting

data class Parameter(val name: String, val value: String? = null) {
    /**
     * A missing value reads as an empty string.
     */
    val asString: String get() = value ?: ""
    // Yields the raw value as is, or 0f when there is none
    val asFloat: Any get() = value ?: 0f
}
