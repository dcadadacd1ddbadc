/*
 * Internal constants for the energy view package: a radius and two alpha values on the 0 to 255
 * scale.
 */
package com.ralrator.mewwalletui.feature.energy.view

internal const val RADIUS = 6
/**
 * 77 is about 30 percent of 255, and 26 below is about 10 percent.
 */
internal const val ALPHA_30 = 77
internal const val ALPHA_10 = 26
