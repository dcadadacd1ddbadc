package com.ralrator.mewwalletui.feature.lock.fragment

private const val TAG = "LockFragment"

private const val BACKGROUND_ANIMATION_DELAY = 200L
private const val FADE_DELAY = 300L
private const val PIN_KEYBOARD_DELAY = 600L
/**
 * Sums to 1600 ms: fade and keypad delays plus 700 more.
 */
private const val ANIMATION_DELAY = FADE_DELAY + PIN_KEYBOARD_DELAY + 700L

private const val TIME_FORMAT = "%d:%02d"

private const val MAX_SCREEN_WIDTH = 360f
