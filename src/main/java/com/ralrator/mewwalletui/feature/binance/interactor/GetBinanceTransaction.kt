/*
 * Requests the Binance transactions for a wallet address and transfer id through the inherited API
 * repository.
 */
package com.ralrator.mewwalletui.feature.binance.interactor

import com.ralrator.mewwalletbl.data.api.binance.BinanceTransaction
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetBinanceTransaction(viewModelScope: CoroutineScope) : BaseInteractor<List<BinanceTransaction>, GetBinanceTransaction.Params>(viewModelScope) {

    /**
     * Only the address string held inside Address is sent, together with the id exactly as given.
     */
    override suspend fun run(params: Params) = mewApiRepository.getBinanceTransaction(params.address.address, params.id)

    data class Params(
        val address: Address,
        val id: String
    )
}
