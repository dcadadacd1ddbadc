/*
 * Mutable holder for three RGBA colours and numeric noise settings, each starting at zero.
 */
package com.ralrator.mewwalletui.feature.main.util.pattern

class TNativePerlinNoiseParameters {
    var color0 = TRGBAValue()
    var color1 = TRGBAValue()
    var color2 = TRGBAValue()
    var amp_falloff = 0.0
    var noiseScale = 0.0
    var seed = 0L
    var octaveCount = 0L
    var gradientOffset = 0.0
}
