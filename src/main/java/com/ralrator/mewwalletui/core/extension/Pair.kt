/*
 * Runs body only when both halves are non-null; otherwise returns null.
 */
package com.ralrator.mewwalletui.core.extension

fun <T, U, R> Pair<T?, U?>.biLet(body: (T, U) -> R): R? {
    if (first != null && second != null) {
        return body(first!!, second!!)
    }
    return null
}
