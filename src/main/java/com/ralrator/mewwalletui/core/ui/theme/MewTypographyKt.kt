/*
 * Builds the app's default set of text styles and exposes it to composables through a composition
 * local. Every style starts from one shared base that fixes the font family, then copies in its
 * own size, weight, line height and, for some styles, letter spacing. Composables read the set
 * through LocalMewTypography, and a provider can swap in another MewTypography for a subtree.
 */
@file:JvmName("MewTypographyKt")

package com.ralrator.mewwalletui.core.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The platform default family. Base is built from this value, so changing it here changes every
 * style in the set.
 */
val MewFontFamily = FontFamily.Default

/**
 * Each style is a copy of this base, so any field a style doesn't pass keeps the base's value. For
 * example, title3Bold sets no tracking, so its letterSpacing stays unspecified.
 */
private val Base = TextStyle(
    fontFamily = MewFontFamily,
)

/**
 * Sizes step down from 34sp to 11sp, and each line height is at least its font size, as in
 * overline's 13sp text on a 16sp line. Only five styles set tracking, and calloutRegular's is
 * negative (-0.32sp), which tightens its text.
 */
val DefaultMewTypography = MewTypography(
    largeTitleBold = Base.copy(
        fontSize = 34.sp, fontWeight = FontWeight.Bold,
        letterSpacing = 0.4.sp, lineHeight = 41.sp,
    ),
    title1Bold = Base.copy(
        fontSize = 28.sp, fontWeight = FontWeight.Bold,
        letterSpacing = 0.36.sp, lineHeight = 34.sp,
    ),
    title2Bold = Base.copy(
        fontSize = 22.sp, fontWeight = FontWeight.Bold,
        letterSpacing = 0.35.sp, lineHeight = 26.sp,
    ),
    title3Bold = Base.copy(
        fontSize = 20.sp, fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
    ),
    title3Semibold = Base.copy(
        fontSize = 20.sp, fontWeight = FontWeight.SemiBold,
        lineHeight = 24.sp,
    ),
    title3Regular = Base.copy(
        fontSize = 20.sp, fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
    ),
    bodySemibold = Base.copy(
        fontSize = 17.sp, fontWeight = FontWeight.SemiBold,
        lineHeight = 22.sp,
    ),
    bodyMedium = Base.copy(
        fontSize = 17.sp, fontWeight = FontWeight.Medium,
        lineHeight = 22.sp,
    ),
    bodyRegular = Base.copy(
        fontSize = 17.sp, fontWeight = FontWeight.Normal,
        lineHeight = 22.sp,
    ),
    calloutRegular = Base.copy(
        fontSize = 16.sp, fontWeight = FontWeight.Normal,
        letterSpacing = (-0.32).sp, lineHeight = 20.sp,
    ),
    subheadSemibold = Base.copy(
        fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
        lineHeight = 20.sp,
    ),
    subheadRegular = Base.copy(
        fontSize = 15.sp, fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
    ),
    buttonMedium = Base.copy(
        fontSize = 15.sp, fontWeight = FontWeight.Medium,
        lineHeight = 22.sp,
    ),
    footnoteSemibold = Base.copy(
        fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
        lineHeight = 18.sp,
    ),
    footnoteMedium = Base.copy(
        fontSize = 13.sp, fontWeight = FontWeight.Medium,
        lineHeight = 18.sp,
    ),
    footnoteRegular = Base.copy(
        fontSize = 13.sp, fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
    ),
    overline = Base.copy(
        fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
        letterSpacing = 1.sp, lineHeight = 16.sp,
    ),
    caption1Semibold = Base.copy(
        fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
        lineHeight = 16.sp,
    ),
    caption1Medium = Base.copy(
        fontSize = 12.sp, fontWeight = FontWeight.Medium,
        lineHeight = 16.sp,
    ),
    caption1Regular = Base.copy(
        fontSize = 12.sp, fontWeight = FontWeight.Normal,
        lineHeight = 16.sp,
    ),
    captionSmall = Base.copy(
        fontSize = 11.sp, fontWeight = FontWeight.Normal,
        lineHeight = 16.sp,
    ),
)

/**
 * When no provider is present, the lambda supplies DefaultMewTypography. Because this local is
 * static, providing a new value recomposes the whole provided subtree, not only the composables
 * that read it.
 */
val LocalMewTypography = staticCompositionLocalOf { DefaultMewTypography }
