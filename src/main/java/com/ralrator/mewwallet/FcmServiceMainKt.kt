/*
 * Shares the log tag, big-movers notification tag and intent extra keys.
 */
@file:JvmName("FcmServiceMainKt")

package com.ralrator.mewwallet

internal const val TAG = "FcmService"

internal const val BIG_MOVERS_TAG = "BIG_MOVERS"

internal const val EXTRA_BIG_MOVERS = "big_movers"

internal const val EXTRA_NOTIFICATION_TYPE = "notification_type"
