/*
 * Aggregates over Iterables: sums into BigInteger, BigDecimal or Float starting from zero, and
 * merges two sequences.
 */
package com.ralrator.mewwalletui.core.extension

import java.math.BigDecimal
import java.math.BigInteger

fun <T> Iterable<T>.sumByBigInteger(selector: (T) -> BigInteger): BigInteger {
    var sum: BigInteger = BigInteger.ZERO
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

fun <T> Iterable<T>.sumByBigDecimal(selector: (T) -> BigDecimal): BigDecimal {
    var sum: BigDecimal = BigDecimal.ZERO
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

fun <T> Iterable<T>.sumByFloat(selector: (T) -> Float): Float {
    var sum = 0f
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

/**
 * Alternates elements from both sources, then drops later duplicates. For example, [a, b, c] and
 * [b, d] interleave to a, b, b, d, c and yield a, b, d, c. Once the shorter source runs out, the
 * rest of the longer one follows in order.
 */
fun <T> Iterable<T>.combineUnique(other: List<T>): List<T> {
    val combinedWalletsList = arrayListOf<T>()
    val iterator1 = this.iterator()
    val iterator2 = other.iterator()
    while (iterator1.hasNext() || iterator2.hasNext()) {
        if (iterator1.hasNext()) {
            combinedWalletsList.add(iterator1.next())
        }

        if (iterator2.hasNext()) {
            combinedWalletsList.add(iterator2.next())
        }
    }

    return combinedWalletsList.distinct()
}
