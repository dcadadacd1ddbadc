/*
 * Mutable holder pairing a seed with three freshly allocated float colours.
 */
package com.ralrator.mewwalletui.feature.main.util.pattern

class TPatternParameters {
    var seed = 0L
    var color0 = TPatternColor()
    var color1 = TPatternColor()
    var color2 = TPatternColor()
}
