/*
 * Defines the light and dark palettes as MewColors values built from literal colors, gradient
 * color lists and their stop lists, plus the composition local that carries whichever palette is
 * active. The private gradient lists are shared by both palettes, so editing one changes both.
 * MewTheme chooses one palette from its isDark flag and provides it through LocalMewColors, and
 * MewTheme.colors reads it back.
 */
@file:JvmName("MewColorsKt")

package com.ralrator.mewwalletui.core.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Nine colors, one per entry of RwaGradientStops; the fourth and fifth repeat the same color,
 * which sits at stops 0.44 and 0.56 when the two lists are read index by index.
 */
private val RwaGradient = listOf(
    Color(0xFFFF5D3D),
    Color(0xFFFF7526),
    Color(0xFFFF8C00),
    Color(0xFFFF8C00),
    Color(0xFFD5AB00),
    Color(0xFFAAC137),
    Color(0xFF7ED06D),
    Color(0xFF55DAA2),
    Color(0xFF40E0D0),
)

/**
 * Ascending fractions from 0 to 1, nine of them to match RwaGradient by count.
 */
private val RwaGradientStops = listOf(0f, 0.23f, 0.44f, 0.56f, 0.64f, 0.75f, 0.83f, 0.93f, 1f)

/**
 * The same four colors as EnergyGradient, each at 10% alpha.
 */
private val RwaChipGradient = listOf(
    Color(0xFF05C0A5).copy(alpha = .1f),
    Color(0xFF5598DE).copy(alpha = .1f),
    Color(0xFF7F87FF).copy(alpha = .1f),
    Color(0xFFA079FC).copy(alpha = .1f),
)

/**
 * Four stops for the four chip colors, running from 0.022 to 0.969 rather than spanning 0 to 1.
 */
private val RwaChipGradientStops = listOf(0.022f, 0.57f, 0.831f, 0.969f)

private val EnsGradient = listOf(
    Color(0xFF6B7CFF),
    Color(0xFF4E91FF),
)

private val EnergyGradient = listOf(
    Color(0xFF05C0A5),
    Color(0xFF5598DE),
    Color(0xFF7F87FF),
    Color(0xFFA079FC),
)

/**
 * Both palettes pass this list in their later dark energy slot, and MewColorsDark also passes it
 * in the earlier one.
 */
private val DarkEnergyGradient = listOf(
    Color(0xFFFFFFFF),
    Color(0xFFE24AEB),
    Color(0xFF9133C4),
)
/**
 * Differs from DarkEnergyGradient only in its first color, and only MewColorsLight uses it.
 */
private val DarkEnergyGradientLight = listOf(
    Color(0xFF202124),
    Color(0xFFE24AEB),
    Color(0xFF9133C4),
)

/**
 * Three stops, one per color of either dark energy gradient.
 */
private val DarkEnergyGradientStops = listOf(0f, 0.49f, 1f)

/**
 * Keeps the same end points as DarkEnergyGradientStops and moves only the middle stop, from 0.49
 * to 0.428.
 */
private val DarkEnergyGlowGradientStops = listOf(0f, 0.428f, 1f)

/**
 * Three stops for the chip gradient that each palette builds from the two-color tail plus one
 * appended color.
 */
private val DarkEnergyChipGradientStops = listOf(0.022f, 0.486f, 0.969f)

/**
 * The last two DarkEnergyGradient colors at 10% alpha; each palette appends a third color of its
 * own, giving 2 + 1 = 3 entries to line up with DarkEnergyChipGradientStops.
 */
private val DarkEnergyChipGradientTail =
    listOf(Color(0xFFE24AEB).copy(alpha = .1f), Color(0xFF9133C4).copy(alpha = .1f))

/**
 * All arguments are positional, so they bind to MewColors parameters in order; inserting or moving
 * one shifts every later value into a different field. The chip tail is passed both alone and with
 * an appended entry, and the Boolean slot is true here but false in MewColorsDark.
 */
val MewColorsLight =
    MewColors(
        Color(0xFF05C0A5),
        Color(0xFF0088FF),
        Color(0xFF684CFF),
        Color(0xFF9133C4),
        Color(0xFF317AFE),
        Color(0xE5000000),
        Color(0xFF202124),
        Color(0x8A000000),
        Color(0x52000000),
        Color(0x08000000),
        Color(0xFFFFFFFF),
        Color(0xFFF2F4F7),
        Color(0xFFF9FAFB),
        Color(0xFFFFFFFF),
        Color(0xFFFFFFFF),
        Color(0xFFF9FAFB),
        Color(0xFF21081E),
        Color(0xFFF3F7FE),
        Color(0x80A6AEBF),
        Color(0x3DA6AEBF),
        Color(0x38C4CAD4),
        Color(0x33D3D7DF),
        Color(0xFFF2EBA9),
        Color(0xE5000000),
        Color(0xFFFFFFFF),
        Color(0x3DA6AEBF),
        Color(0x1A000000),
        Color(0xFFD50000),
        Color(0xFF32A204),
        Color(0x6632A204),
        Color(0x0F32A204),
        Color(0xFFFF4633),
        Color(0x66FF4633),
        Color(0x0FFF4633),
        RwaGradient,
        RwaGradientStops,
        RwaChipGradient,
        RwaChipGradientStops,
        EnsGradient,
        EnergyGradient,
        DarkEnergyGradientLight,
        DarkEnergyGradientStops,
        DarkEnergyGradient,
        DarkEnergyGlowGradientStops,
        DarkEnergyChipGradientTail,
        DarkEnergyChipGradientTail + listOf(Color(0x17000000)),
        DarkEnergyChipGradientStops,
        Color(0x59E24AEB),
        Color(0x80E24AEB),
        Color.Black,
        Color(0xFF1FC8E0),
        Color(0xFF0B53BF),
        true,
        Color(0xFF028D99),
        Color(0xFFCDF4F9),
        Color(0xFF005AE5),
    )

/**
 * Mirrors MewColorsLight slot for slot. Apart from its own solid colors, it differs in passing
 * DarkEnergyGradient where the light palette passes DarkEnergyGradientLight, in the color appended
 * to the chip tail, and in the Boolean.
 */
val MewColorsDark =
    MewColors(
        Color(0xFF05C0A5),
        Color(0xFF0088FF),
        Color(0xFF8674FF),
        Color(0xFF9133C4),
        Color(0xFF317AFE),
        Color(0xFFFFFFFF),
        Color(0xFFFFFFFF),
        Color(0x99FFFFFF),
        Color(0x66FFFFFF),
        Color(0x14FFFFFF),
        Color(0xFF000000),
        Color(0xFF323234),
        Color(0xFF1E1E20),
        Color(0xFF252528),
        Color(0xFF3B3B3D),
        Color(0xFF000000),
        Color(0xFF21081E),
        Color(0xFF152138),
        Color(0xB87A7C80),
        Color(0x5C7A7C80),
        Color(0x307A7C80),
        Color(0x1C7A7C80),
        Color(0xFFF2EBA9),
        Color(0xF2FFFFFF),
        Color(0xFF000000),
        Color(0x5C7A7C80),
        Color(0x33FFFFFF),
        Color(0xFFD52B2B),
        Color(0xFF3CC75B),
        Color(0x663CC75B),
        Color(0x143CC75B),
        Color(0xFFFF5C4C),
        Color(0x66FF5C4C),
        Color(0x14FF5C4C),
        RwaGradient,
        RwaGradientStops,
        RwaChipGradient,
        RwaChipGradientStops,
        EnsGradient,
        EnergyGradient,
        DarkEnergyGradient,
        DarkEnergyGradientStops,
        DarkEnergyGradient,
        DarkEnergyGlowGradientStops,
        DarkEnergyChipGradientTail,
        DarkEnergyChipGradientTail + listOf(Color(0x17FFFFFF)),
        DarkEnergyChipGradientStops,
        Color(0x59E24AEB),
        Color(0x80E24AEB),
        Color.Black,
        Color(0xFF1FC8E0),
        Color(0xFF0B53BF),
        false,
        Color(0xFF00AFBF),
        Color(0xFF053E45),
        Color(0xFF8FBAFE),
    )

// Falls back to the light palette when no theme provides colors.
val LocalMewColors = staticCompositionLocalOf { MewColorsLight }
