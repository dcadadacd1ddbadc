/*
 * Mutable colour with float red, green, blue and alpha, zeroed.
 */
package com.ralrator.mewwalletui.feature.main.util.pattern

class TPatternColor {
    var r = 0.0f
    var g = 0.0f
    var b = 0.0f
    var a = 0.0f
}
