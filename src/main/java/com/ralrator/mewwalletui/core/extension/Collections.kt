/*
 * Small Iterable helpers that merge two sequences or add up a number chosen from each element.
 */
package com.ralrator.mewwalletui.core.extension

import java.math.BigDecimal
import java.math.BigInteger

/**
 * Takes one element from each input in turn, and the longer input's leftovers follow. distinct
 * then keeps first occurrences: [a,b,c] with [b,d] gives a,b,b,d,c, then a,b,d,c.
 */
fun <T> Iterable<T>.combineUnique(other: List<T>): List<T> {
    val result = mutableListOf<T>()
    val it1 = iterator()
    val it2 = other.iterator()
    while (it1.hasNext() || it2.hasNext()) {
        if (it1.hasNext()) result.add(it1.next())
        if (it2.hasNext()) result.add(it2.next())
    }
    return result.distinct()
}

inline fun <T> Iterable<T>.sumByBigDecimal(selector: (T) -> BigDecimal): BigDecimal {
    // Starts at zero, so an empty iterable sums to zero.
    var sum: BigDecimal = BigDecimal.ZERO
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

inline fun <T> Iterable<T>.sumByBigInteger(selector: (T) -> BigInteger): BigInteger {
    var sum: BigInteger = BigInteger.ZERO
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

inline fun <T> Iterable<T>.sumByFloat(selector: (T) -> Float): Float {
    // Adds in Float, so rounding builds up with every element.
    var sum = 0f
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
