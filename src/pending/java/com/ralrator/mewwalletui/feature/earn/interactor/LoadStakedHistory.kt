package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.data.staked.StakedHistoryInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadStakedHistory(
        viewModelScope: CoroutineScope
) : BaseInteractor<List<StakedHistoryInfo>, LoadStakedHistory.Params>(viewModelScope) {

    data class Params(
            val address: List<Address>
    ) {
        /**
         * Single-address shortcut that wraps the address in a one-element list.
         */
        constructor(address: Address) : this(listOf(address))
    }

    /**
     * Addresses are joined with commas into one query value, e.g. two addresses give "a1,a2".
     */
    override suspend fun run(params: Params) =
            mewApiRepository.getStakedHistory(params.address.joinToString(",") { it.address })
}
