/*
 * Wraps the fragment's onChangedAsset as a (BalanceInfo) -> Unit function, passing each value
 * straight through.
 */
package com.ralrator.mewwalletui.feature.send.fragment

import com.ralrator.mewwalletbl.data.database.BalanceInfo

class OnChangedAssetReference(private val fragment: BaseSendFragment) : (BalanceInfo) -> Unit {

    override fun invoke(balanceInfo: BalanceInfo) {
        fragment.onChangedAsset(balanceInfo)
    }
}
