/*
 * Turns text typed into the dapp search field into a URL to load, and splits a raw deny-list
 * response into lines.
 */
package com.ralrator.mewwalletui.feature.dapp.util

import android.util.Patterns
import android.webkit.URLUtil

object DappUrlUtil {

    private const val GOOGLE_PREFIX = "https://www.google.com/search?q="
    const val HTTPS_PREFIX = "https://"

    fun openGoogle(text: String): String {
        return "$GOOGLE_PREFIX$text"
    }

    /**
     * Null gives an empty list. Backspace characters are removed before splitting on "\n", so a
     * trailing newline leaves an empty last entry.
     */
    fun convertRawStringToDenyList(rawResponse: String?): List<String> {
        if (rawResponse == null) {
            return emptyList()
        }
        return rawResponse.replace("\b", "").split("\n")
            .onEach { entry -> if (entry.startsWith("\b")) entry.removePrefix("\b") }
    }

    fun formatUrl(text: String) = if (text.isNotEmpty()) {
        if (isUrl(text)) {
            if (URLUtil.isValidUrl(text)) text else "$HTTPS_PREFIX$text"
        } else {
            GOOGLE_PREFIX + text
        }
    } else text

    fun isUrl(text: String): Boolean = Patterns.WEB_URL.matcher(text).matches()
}
