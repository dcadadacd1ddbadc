/*
 * Gives the duration in milliseconds and the alpha levels for the banner's press fade.
 */
package com.ralrator.mewwalletui.feature.exchange.view

internal const val ANIMATION_DURATION = 200L
internal const val PRESSED_ALPHA = 0.3f
internal const val NORMAL_ALPHA = 1f
