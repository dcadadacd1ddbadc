/*
 * Boolean helpers that run a block only when true (alsoIfTrue returns the receiver for chaining),
 * treat null as false, and map true and false to 1 and 0.
 */
package com.ralrator.mewwalletui.core.extension

inline fun Boolean.alsoIfTrue(body: (Boolean) -> Unit): Boolean {
    return also { isTrue ->
        if (isTrue) {
            body(isTrue)
        }
    }
}

inline fun Boolean.executeIfTrue(body: () -> Unit) {
    if (this) {
        body()
    }
}

fun Boolean?.nullToFalse(): Boolean {
    return this ?: false
}

fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}
