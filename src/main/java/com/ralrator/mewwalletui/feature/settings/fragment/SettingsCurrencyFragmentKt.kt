/*
 * Declares one internal Long delay constant, set to 200.
 */
@file:JvmName("SettingsCurrencyFragmentKt")

package com.ralrator.mewwalletui.feature.settings.fragment

internal const val DELAY = 200L
