/*
 * Single-method callback that is run when the user accepts the swap disclaimer; as a fun
 * interface, callers can pass it as a lambda.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

fun interface SwapDisclaimerClickListener {
    fun onAccept()
}
