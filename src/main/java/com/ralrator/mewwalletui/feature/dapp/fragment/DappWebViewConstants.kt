/*
 * Holds string constants shared in this package: a log tag, an intent extra key, URL values and a
 * cancellation message.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

internal const val REQUEST_CANCELLED_ERROR = "Request cancelled: the page navigated away"
internal const val TAG = "DappWebViewFragment"
internal const val EXTRA_DAPP = "dapp"
internal const val DAPP_RADAR_PATTERN = "dappradar.com/rankings"
internal const val DEFAULT_URL = "about:blank"
