/*
 * Declares two internal integer constants shared across this module.
 */
@file:JvmName("EnergyBannerKt")

package com.ralrator.mewwalletui.feature.main.view

internal const val RADIUS = 16

internal const val ALPHA_10 = 26
