/*
 * Declares the string key "mnemonic", shared internally for passing a mnemonic value.
 */
@file:JvmName("RecoveryPhraseSettingsFragmentKt")

package com.ralrator.mewwalletui.feature.settings.fragment

internal const val EXTRA_MNEMONIC = "mnemonic"
