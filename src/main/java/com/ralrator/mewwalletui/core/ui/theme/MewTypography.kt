package com.ralrator.mewwalletui.core.ui.theme

import androidx.compose.ui.text.TextStyle

/**
 * Every style is a required constructor argument with no default, so adding a field means
 * supplying it wherever a MewTypography is built. Because this is a data class, copy() can replace
 * single styles and equality compares all of them.
 */
data class MewTypography(
    // Large Title
    val largeTitleBold: TextStyle,     // 34sp Bold, 0.4 tracking, 41sp line

    // Title
    val title1Bold: TextStyle,         // 28sp Bold, 0.36 tracking, 34sp line
    val title2Bold: TextStyle,         // 22sp Bold, 0.35 tracking, 26sp line
    val title3Bold: TextStyle,         // 20sp Bold, 24sp line
    val title3Semibold: TextStyle,     // 20sp Semibold, 24sp line
    val title3Regular: TextStyle,      // 20sp Regular, 24sp line

    // Body
    val bodySemibold: TextStyle,       // 17sp Semibold, 22sp line
    val bodyMedium: TextStyle,         // 17sp Medium, 22sp line
    val bodyRegular: TextStyle,        // 17sp Regular, 22sp line

    // Callout
    val calloutRegular: TextStyle,     // 16sp Regular, -0.32 tracking, 20sp line

    // Subhead
    val subheadSemibold: TextStyle,    // 15sp Semibold, 20sp line
    val subheadRegular: TextStyle,     // 15sp Regular, 20sp line

    // Button
    val buttonMedium: TextStyle,       // 15sp Medium, 22sp line

    // Footnote
    val footnoteSemibold: TextStyle,   // 13sp Semibold, 18sp line
    val footnoteMedium: TextStyle,     // 13sp Medium, 18sp line
    val footnoteRegular: TextStyle,    // 13sp Regular, 18sp line

    // Overline
    val overline: TextStyle,           // 13sp Semibold, 1sp tracking, 16sp line

    // Caption 1
    val caption1Semibold: TextStyle,   // 12sp Semibold, 16sp line
    val caption1Medium: TextStyle,     // 12sp Medium, 16sp line
    val caption1Regular: TextStyle,    // 12sp Regular, 16sp line

    // Small Caption
    val captionSmall: TextStyle,       // 11sp Regular, 16sp line
)
