/*
 * Defines a click-count threshold of 8 and a time delay constant.
 */
@file:JvmName("SettingsAndSupportFragmentKt")

package com.ralrator.mewwalletui.feature.settings.fragment

import java.util.concurrent.TimeUnit

internal const val CLICKS_THRESHOLD = 8

/**
 * Converts one second to milliseconds, giving 1000.
 */
internal val TIME_DELAY = TimeUnit.SECONDS.toMillis(1)
