package com.ralrator.mewwalletbl.util

const val PLAY_MARKET_URL = "https://play.google.com/store/apps/details?id="
/**
 * Arguments are address, subject and body, in that order.
 */
private const val URI_MAIL_FORMAT = "mailto:%1\$s?subject=%2\$s&body=%3\$s"
