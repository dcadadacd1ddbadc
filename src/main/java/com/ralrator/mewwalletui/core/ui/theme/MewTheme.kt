/*
 * Reads the palette and typography currently provided through LocalMewColors and
 * LocalMewTypography; both getters are callable only from composable code.
 */
package com.ralrator.mewwalletui.core.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object MewTheme {
    val colors: MewColors
        @Composable @ReadOnlyComposable get() = LocalMewColors.current
    val typography: MewTypography
        @Composable @ReadOnlyComposable get() = LocalMewTypography.current
}
