/*
 * Text helpers for HTML rendering, short address display, line breaks and bidirectional control
 * characters.
 */
package com.ralrator.mewwalletui.core.util

import android.content.Context
import android.text.Html
import android.text.Spanned
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R

object StringUtils {

    fun fromHtml(source: String): Spanned {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT)
    }

    fun fromHtml(context: Context, strRes: Int): Spanned {
        return fromHtml(context.getString(strRes))
    }

    /**
     * A null address or null address string gives null; otherwise the first 6 and last 4
     * characters go into the address_format resource, and a string under 6 characters makes
     * substring throw.
     */
    fun formatAddress(context: Context, address: Address?): String? {
        address ?: return null
        val addressString = address.address ?: return null

        val shortAddress = context.getString(
            R.string.address_format,
            addressString.substring(0, 6),
            addressString.substring(addressString.length - 4, addressString.length)
        )
        return shortAddress
    }

    fun replaceBreaks(source: String): String {
        // \r is removed first so a \r\n pair yields one <br/>, not two.
        return source.replace("\r", "").replace("\n", "<br/>")
    }

    /*
    Escapes bidirectional control characters so they can't hide text

    U+200E LEFT-TO-RIGHT MARK
    U+200F RIGHT-TO-LEFT MARK
    U+202D LEFT-TO-RIGHT OVERRIDE
    U+202E RIGHT-TO-LEFT OVERRIDE
    */
    fun sanitizeRTLOLTLO(source: String?): String? {
        // Each character becomes its six-character escape text, so it shows up instead of
        // reordering the text; null stays null.
        return source?.replace("\u202E", "\\u202E")
            ?.replace("\u200F", "\\u200F")
            ?.replace("\u202D", "\\u202D")
            ?.replace("\u200E", "\\u200E")
    }
}
