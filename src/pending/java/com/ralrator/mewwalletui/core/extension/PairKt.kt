/*
 * Calls body with both values only when neither is null; otherwise returns null.
 */
package com.ralrator.mewwalletui.core.extension

inline fun <T: Any, U: Any, R>Pair<T?, U?>.biLet(body: (T, U) -> R) = if (first != null && second != null) body(first!!, second!!) else null
