/*
 * Declares constants only; all are private to this file except the word counts, shared
 * module-wide.
 */
package com.ralrator.mewwalletui.feature.restore.fragment

private const val EXTRA_MODE = "mode"

private const val HELP_WEBSITE_URL = "https://help.wallet.example/en/articles/5449829-what-is-a-recovery-phrase"

/**
 * Five accepted lengths, rising by three from 12 to 24.
 */
internal val WORDS_COUNTS = arrayOf(12, 15, 18, 21, 24)

private const val KEYBOARD_DELAY = 250L

private const val TAG = "EnterRecoveryPhraseFragment"
