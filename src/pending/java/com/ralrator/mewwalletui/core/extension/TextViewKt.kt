/*
 * Reads a TextView's text as a number, treating empty text as zero.
 */
package com.ralrator.mewwalletui.core.extension

import android.widget.TextView
import java.math.BigDecimal

fun TextView.readInt(): Int =
    text.toString().run {
        if (length == 0) 0 else this.toInt()
    }

fun TextView.readFloat(): Float =
    text.toString().run {
        if (length == 0) 0f else this.toFloat()
    }

fun TextView.readDouble(): Double =
    text.toString().run {
        // A lone "." also reads as 0.0, so a partly typed decimal gives zero.
        if (length == 0 || this == ".") 0.0 else this.toDouble()
    }

fun TextView.readBigDecimal(): BigDecimal = text.toString().toBigDecimalIgnoreSeparatorsOrNull()
