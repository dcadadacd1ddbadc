/*
 * Packs four 8-bit channels into one Int, with red in the lowest byte and alpha in the highest.
 * Each setter clears its own byte and ORs in only the low 8 bits of its argument.
 */
package com.ralrator.mewwalletui.feature.main.util.pattern

class TRGBAValue {
    private var color: Int = 0

    constructor() {
        // Empty constructor
    }

    constructor(rgba: Int) {
        color = rgba
    }

    constructor(r: Int, g: Int, b: Int, a: Int) {
        // For example, (1, 2, 3, 4) packs to 0x04030201.
        val rgba = (r and 0xFF) or ((g and 0xFF) shl 8) or ((b and 0xFF) shl 16) or ((a and 0xFF) shl 24)
        color = rgba
    }

    var red: Int
        get() {
        return (color shr 0) and 0xFF
    }

        set(r) {
        color = (color and 0xFFFFFF00.toInt()) or (r and 0xFF)
    }

    var green: Int
        get() {
        return (color shr 8) and 0xFF
    }

        set(g) {
        // Named infix calls group left to right, so this reads (g and 0xFF) shl 8.
        color = (color and 0xFFFF00FF.toInt()) or (g and 0xFF shl 8)
    }

    var blue: Int
        get() {
        return (color shr 16) and 0xFF
    }

        set(b) {
        color = (color and 0xFF00FFFF.toInt()) or (b and 0xFF shl 16)
    }

    var alpha: Int
        get() {
        return (color shr 24) and 0xFF
    }

        set(a) {
        color = (color and 0x00FFFFFF) or (a and 0xFF shl 24)
    }
}
