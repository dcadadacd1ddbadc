/*
 * Adds a fractional percentage to a BigInteger, truncating back to whole units.
 */
package com.ralrator.mewwalletui.core.extension

import java.math.BigDecimal
import java.math.BigInteger

fun BigInteger.addPercentage(percent: Double) = BigDecimal(this).addPercentage(percent).toBigInteger()
