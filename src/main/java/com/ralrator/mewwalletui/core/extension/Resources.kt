/*
 * Picks a plural form from a decimal amount.
 */
package com.ralrator.mewwalletui.core.extension

import android.content.res.Resources
import androidx.annotation.PluralsRes
import java.math.BigDecimal

fun Resources.getQuantityStringForDecimal(
    @PluralsRes pluralsResId: Int,
    number: BigDecimal
): String {
    // compareTo ignores scale, so 1.00 gives quantity 1, while 0 and 0.5 give 2.
    val quantity = if(number.compareTo(BigDecimal.ONE) == 0) 1 else 2
    return this.getQuantityString(pluralsResId, quantity)
}
