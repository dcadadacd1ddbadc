/*
 * Wraps a balance-info callback as a function object that passes each ExtBalanceInfo to it
 * unchanged.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo

private class SelectAccountCallback(
    private val callback: (ExtBalanceInfo) -> Unit
) : (ExtBalanceInfo) -> Unit {

    override fun invoke(it: ExtBalanceInfo) {
        callback.invoke(it)
    }

}
