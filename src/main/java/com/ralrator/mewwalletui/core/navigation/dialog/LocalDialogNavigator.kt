/*
 * Supplies a DialogNavigator through composition; reading it with no provider above throws
 * IllegalStateException.
 */
package com.ralrator.mewwalletui.core.navigation.dialog

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalDialogNavigator: ProvidableCompositionLocal<DialogNavigator> = staticCompositionLocalOf<DialogNavigator> {
    error("DialogNavigator not provided")
}
