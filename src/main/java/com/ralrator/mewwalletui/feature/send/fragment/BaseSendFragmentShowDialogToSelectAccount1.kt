package com.ralrator.mewwalletui.feature.send.fragment

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo

class BaseSendFragmentShowDialogToSelectAccount1(private val fragment: BaseSendFragment) : (ExtBalanceInfo) -> Unit {

    override fun invoke(extBalanceInfo: ExtBalanceInfo) {
        fragment.setAccount(extBalanceInfo)
    }
}
