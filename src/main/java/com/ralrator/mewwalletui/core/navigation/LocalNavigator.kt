/*
 * Composition local for the navigator; reading it without a provider throws.
 */
package com.ralrator.mewwalletui.core.navigation

import androidx.compose.runtime.staticCompositionLocalOf

val LocalNavigator = staticCompositionLocalOf<ScreenNavigator> {
    error("Navigator not provided")
}
