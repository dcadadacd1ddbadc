/*
 * Delays in milliseconds used by CardRenderHelper's main-thread handler.
 */
package com.ralrator.mewwalletui.feature.main.util

internal const val RENDER_START_DELAY = 500L

internal const val BIND_DELAY = 50L
