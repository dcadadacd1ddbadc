/*
 * Tells whether a string parses to a URI whose scheme is http or https, in any case.
 */
package com.ralrator.mewwalletui.feature.dapp.view.web3

import android.net.Uri
import java.util.Locale

private const val TAG = "Web3ViewClient"

internal fun String.isHttpUrl(): Boolean {
    return try {
        Uri.parse(this).scheme?.lowercase(Locale.US) in listOf("http", "https")
    } catch (e: Throwable) {
        false
    }
}
