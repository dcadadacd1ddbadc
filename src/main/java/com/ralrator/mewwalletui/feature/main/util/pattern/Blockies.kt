package com.ralrator.mewwalletui.feature.main.util.pattern

import androidx.core.graphics.ColorUtils
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Blocky identicon of an address: three colours and a size x size grid of cell kinds
 * (0 background, 1 primary, 2 spot), left half random and mirrored to the right.
 */
class Blockies private constructor(
    val primaryColor: Int,
    val backgroundColor: Int,
    val spotColor: Int,
    val size: Int,
    val data: IntArray,
) {

    companion object {
        const val SIZE = 8

        fun fromAddress(address: String?, size: Int = SIZE): Blockies? {
            if (address.isNullOrEmpty() || size <= 0) return null
            val random = SeedRandom(address.lowercase(Locale.US))
            // The colours are drawn first, in this order, then the grid.
            val primary = random.nextColor()
            val background = random.nextColor()
            val spot = random.nextColor()
            return Blockies(primary, background, spot, size, random.nextImageData(size))
        }
    }

    private class SeedRandom(seed: String) {
        private val state = IntArray(4)

        init {
            for (i in seed.indices) {
                state[i % 4] = (state[i % 4] shl 5) - state[i % 4] + seed[i].code
            }
        }

        /** xorshift128 step divided by 2^31, as the common blockies pattern does, so it lies in [0, 2). */
        fun next(): Double {
            val t = state[0] xor (state[0] shl 11)
            state[0] = state[1]
            state[1] = state[2]
            state[2] = state[3]
            state[3] = state[3] xor (state[3] shr 19) xor t xor (t shr 8)
            return (state[3].toLong() and 0xFFFFFFFFL).toDouble() / 2147483648.0
        }

        fun nextColor(): Int {
            // As CSS hsl() does for that pattern, the hue wraps at 360 and the saturation is clamped.
            val hue = (floor(next() * 360) % 360).toFloat()
            val saturation = ((next() * 60 + 40).toFloat() / 100f).coerceIn(0f, 1f)
            val lightness = ((next() + next() + next() + next()) * 25).toFloat() / 100f
            return ColorUtils.HSLToColor(floatArrayOf(hue, saturation, lightness.coerceIn(0f, 1f)))
        }

        fun nextImageData(size: Int): IntArray {
            val dataWidth = ceil(size / 2.0).toInt()
            val mirrorWidth = size - dataWidth
            val data = IntArray(size * size)
            for (y in 0 until size) {
                val row = IntArray(dataWidth) { floor(next() * 2.3).toInt() }
                for (x in 0 until size) {
                    data[y * size + x] = if (x < dataWidth) row[x] else row[mirrorWidth - 1 - (x - dataWidth)]
                }
            }
            return data
        }
    }
}
