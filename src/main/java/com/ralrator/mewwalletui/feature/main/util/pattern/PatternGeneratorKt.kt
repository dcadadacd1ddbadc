/*
 * Default pattern width and height, exposed to Java as static members of the PatternGeneratorKt
 * class.
 */
@file:JvmName("PatternGeneratorKt")

package com.ralrator.mewwalletui.feature.main.util.pattern

const val DEFAULT_PATTERN_WIDTH = 670
const val DEFAULT_PATTERN_HEIGHT = 424
