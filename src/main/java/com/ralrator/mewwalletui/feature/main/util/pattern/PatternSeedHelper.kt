/*
 * Turns a wallet address into a fixed four-slot seed state. createSeed hashes the lowercased
 * address into four 32-bit buckets. getSeed then advances that state through eighteen getNextSeed
 * draws, made by three shuffleSeed calls. The array is changed in place, so each draw depends on
 * all the draws before it.
 */
package com.ralrator.mewwalletui.feature.main.util.pattern

import com.ralrator.mewwalletkit.bip.bip44.Address
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor

object PatternSeedHelper {

    /**
     * Character k feeds bucket k % 4, so for "ab" bucket 0 becomes 97 and bucket 1 becomes 98.
     */
    private fun createSeed(address: String): LongArray {
        val ls = LongArray(4)
        var i = 0
        var s = 0L
        while (s < address.length) {
            // Only the shifted value is truncated to 32 bits, the sum stays a long
            ls[i % 4] =
                (ls[i % 4] shl 5).toInt() - ls[i % 4] + address.codePointAt(s.toInt())
            i++;s++
        }
        var t = 0
        while (t < 4) {
            ls[t] = ls[t].toInt().toLong();t++
        }
        return ls
    }

    /**
     * All four slots hold Int-range values, and the new seed[3] stays in that range, so the result
     * runs from 0 to just over 1.
     */
    private fun getNextSeed(seed: LongArray): Double {
        val t = seed[0]
        val t2 = (t xor (t shl 11)).toInt()
        seed[0] = seed[1]
        seed[1] = seed[2]
        val t3 = seed[3]
        seed[2] = t3
        seed[3] = (t3 xor (t3 shr 19)) xor t2.toLong() xor (t2 shr 8).toLong()
        return abs(seed[3]).toDouble() / Int.MAX_VALUE
    }

    private fun shuffleSeed(seed: LongArray) {
        floor(getNextSeed(seed) * 360.0)
        getNextSeed(seed)
        getNextSeed(seed)
        getNextSeed(seed)
        getNextSeed(seed)
        getNextSeed(seed)
    }

    /**
     * Lowercasing with Locale.US gives the same seed for any casing of an address.
     */
    fun getSeed(address: Address): LongArray {
        val seed = createSeed(address.address.lowercase(Locale.US))
        shuffleSeed(seed)
        shuffleSeed(seed)
        shuffleSeed(seed)
        return seed
    }
}
