/*
 * Holds the argument bundle keys, the fragment tag and two app store page addresses for the
 * transaction verification sheet.
 */
package com.ralrator.mewwalletui.feature.send.dialog

private const val EXTRA_TRANSACTION = "transaction"

private const val EXTRA_TRANSACTION_DATA = "transaction_data"

/**
 * Both store addresses are private to this file, so only code in it can read them.
 */
private const val PLAY_MARKET_URL = "https://play.google.com/store/apps/details?id=com.example.app&referrer=utm_source%3Dsharefriend"

private const val APP_STORE_URL = "https://apps.apple.com/app/apple-store/idYOUR_APP_STORE_ID?pt=YOUR_PROVIDER_TOKEN&ct=sharefriend&mt=8"

private const val TAG = "VerifyTransactionBottomSheet"
