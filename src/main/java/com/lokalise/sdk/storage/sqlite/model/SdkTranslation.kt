/*
 * Holds one translation's key, value, integer type and language id, all defaulting to empty or
 * zero.
 */
package com.lokalise.sdk.storage.sqlite.model

data class SdkTranslation(
        var key: String = "",
        var value: String = "",
        var type: Int = 0,
        var langId: String = ""
)
