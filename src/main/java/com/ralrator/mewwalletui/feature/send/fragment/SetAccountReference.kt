/*
 * Wraps BaseSendFragment.setAccount as an (ExtBalanceInfo) -> Unit callback that forwards each
 * account unchanged.
 */
package com.ralrator.mewwalletui.feature.send.fragment

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo

class SetAccountReference(private val fragment: BaseSendFragment) : (ExtBalanceInfo) -> Unit {

    override fun invoke(extBalanceInfo: ExtBalanceInfo) {
        fragment.setAccount(extBalanceInfo)
    }
}
