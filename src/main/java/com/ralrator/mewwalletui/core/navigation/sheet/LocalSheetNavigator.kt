/*
 * Gives composables the SheetNavigator; a read outside any provider fails.
 */
package com.ralrator.mewwalletui.core.navigation.sheet

import androidx.compose.runtime.staticCompositionLocalOf

val LocalSheetNavigator = staticCompositionLocalOf<SheetNavigator> {
    error("SheetNavigator not provided")
}
