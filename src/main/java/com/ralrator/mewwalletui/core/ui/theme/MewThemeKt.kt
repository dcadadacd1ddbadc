/*
 * Chooses the light or dark palette, maps some of its colors and the default typography onto a
 * Material 3 color scheme and Typography, then provides both Mew locals around a MaterialTheme.
 * Content inside can read either MewTheme.colors and typography or the matching MaterialTheme
 * values. Both sources come from the same palette, so they stay consistent.
 */
@file:JvmName("MewThemeKt")

package com.ralrator.mewwalletui.core.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

@Composable
fun MewTheme(
    isDark: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // isDark defaults to the system setting, but callers can pass it to force a mode.
    val mewColors = if (isDark) MewColorsDark else MewColorsLight
    val mewTypography = DefaultMewTypography

    // Starts from Material's default scheme for the mode, so any role not overridden here keeps
    // Material's value; in light mode onPrimary is fixed to black instead of primaryLabel.
    val materialColors =
        (if (isDark) darkColorScheme() else lightColorScheme()).copy(
            primary = mewColors.brand,
            onPrimary = if (isDark) mewColors.primaryLabel else Color.Black,
            background = mewColors.surfacePrimary,
            onBackground = mewColors.primaryLabel,
            surface = mewColors.surfaceElevatedPrimary,
            onSurface = mewColors.primaryLabel,
            surfaceVariant = mewColors.surfaceSecondary,
            onSurfaceVariant = mewColors.secondaryLabel,
            error = mewColors.error,
        )

    // Text styles not named here keep Material's defaults.
    val materialTypography =
        Typography(
            displayLarge = mewTypography.largeTitleBold,
            titleLarge = mewTypography.title2Bold,
            titleMedium = mewTypography.title3Bold,
            titleSmall = mewTypography.bodyMedium,
            bodyLarge = mewTypography.bodyRegular,
            bodyMedium = mewTypography.subheadRegular,
            bodySmall = mewTypography.footnoteRegular,
            labelLarge = mewTypography.buttonMedium,
            labelMedium = mewTypography.caption1Medium,
            labelSmall = mewTypography.captionSmall,
        )

    // Because LocalMewColors is a static local, switching isDark recomposes all of the content
    // instead of only the places that read it.
    CompositionLocalProvider(
        LocalMewColors provides mewColors,
        LocalMewTypography provides mewTypography,
    ) {
        MaterialTheme(
            colorScheme = materialColors,
            typography = materialTypography,
            content = content,
        )
    }
}
