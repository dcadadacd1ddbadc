/*
 * Composition local for the bridge; reading it without a provider throws.
 */
package com.ralrator.mewwalletui.core.navigation

import androidx.compose.runtime.staticCompositionLocalOf

val LocalLegacyEventBridge = staticCompositionLocalOf<LegacyEventBridge> {
    error("Bridge not provided")
}
