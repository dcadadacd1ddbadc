/*
 * Reads a text view's text as a number, treating empty text as zero.
 */
package com.ralrator.mewwalletui.core.extension

import android.widget.TextView
import java.math.BigDecimal

fun TextView.readDouble() = text.toString().let { if (it.isEmpty() || it == ".") 0.0 else it.toDouble() }

fun TextView.readFloat() = text.toString().let { if (it.isEmpty() || it == ".") 0F else it.toFloat() }

fun TextView.readInt() = text.toString().let { if (it.isEmpty()) 0 else it.toInt() }

/**
 * Unlike the other readers, this one strips separators and gives zero instead of throwing on bad
 * text.
 */
fun TextView.readBigDecimal() = text.toString().toBigDecimalIgnoreSeparatorsOrNull()
