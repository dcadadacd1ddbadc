/*
 * Pairs a language id with whether it is the default locale.
 */
package com.lokalise.sdk.storage.sqlite.model

data class SdkLocale(
        var langId: String = "",
        var isDefault: Boolean = false
)
