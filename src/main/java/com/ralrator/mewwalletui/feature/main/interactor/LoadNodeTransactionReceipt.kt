/*
 * Fetches a transaction receipt from the node repository that belongs to a blockchain, running
 * through the shared BaseInteractor on the given coroutine scope.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.TransactionReceiptResponse
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class LoadNodeTransactionReceipt(viewModelScope: CoroutineScope) :
    BaseInteractor<TransactionReceiptResponse, LoadNodeTransactionReceipt.Params>(viewModelScope) {

    /**
     * The blockchain default reads Preferences.persistent.blockchain when Params is built, not
     * when run executes, so a later preference change does not reach an already created Params.
     */
    data class Params(val txHash: String, val blockchain: Blockchain = Preferences.persistent.blockchain)

    override suspend fun run(params: Params): Either<Failure, TransactionReceiptResponse> {
        return getNodeRepository(params.blockchain).getTransactionReceipt(params.txHash, params.blockchain)
    }
}
