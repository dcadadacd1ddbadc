package com.ralrator.mewwalletui.feature.energy.util

internal const val CHANNEL_ID = "notification_channel_user_energy"

internal const val CHANNEL_NAME = "Energy"

internal const val ENERGY_DEEPLINK_FRAGMENT = "energy"

/**
 * Categories are lowercased before lookup, so entries must stay lowercase.
 */
internal val ENERGY_PUSH_CATEGORIES: Set<String> = setOf("energy", "dark-energy")

internal const val RWA_REMINDER_NOTIFICATION_ID = 30
