/*
 * Small Boolean helpers for conversion, conditional execution and null handling.
 */
package com.ralrator.mewwalletui.core.extension

fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}

fun Boolean.executeIfTrue(body: () -> Unit) {
    if (this) body()
}

/**
 * Returns the receiver unchanged, calling body(true) only when it is true.
 */
fun Boolean.alsoIfTrue(body: (Boolean) -> Unit) = also { takeIf { this }?.run { body(this) } }

fun Boolean?.nullToFalse(): Boolean = this ?: false
