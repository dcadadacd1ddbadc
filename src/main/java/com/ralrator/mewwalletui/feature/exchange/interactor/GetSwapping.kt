/*
 * Reads every stored swap and keeps the pending ones whose source or destination chain is the
 * requested blockchain. For each of those with a non-empty uuid, it asks the API for a fresh
 * status and writes it back to the database. It returns the list read before these calls, not one
 * re-read after the writes.
 */
package com.ralrator.mewwalletui.feature.exchange.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.exchange.util.SwapProviderHelper
import kotlinx.coroutines.CoroutineScope
import java.util.Date

class GetSwapping(viewModelScope: CoroutineScope) :
    BaseInteractor<List<Swap>, GetSwapping.Params>(viewModelScope) {

    data class Params(val blockchain: Blockchain)

    override suspend fun run(params: Params): Either.Right<List<Swap>> {
        val swapping = getSwapping(params.blockchain)
        if (swapping.isEmpty()) return Either.Right(emptyList())

        val swappingWithId = swapping.filterCrossChain()
        if (swappingWithId.isEmpty().not()) {
            swappingWithId.forEach { swap: Swap ->
                updateStatusFromApi(swap)
            }
        }

        return Either.Right(swapping)
    }

    /**
     * A non-empty uuid marks a swap whose status can be fetched by id; swaps without one are still
     * returned but never updated here.
     */
    private fun List<Swap>.filterCrossChain() = filter {
        it.uuid.isNotEmpty()
    }

    private fun List<Swap>.filterPending(blockchain: Blockchain): List<Swap> {
        // A swap from one chain to another matches when either end equals the requested
        // blockchain.
        return filter { it.status == TransactionStatus.PENDING }
            .filter { it.blockchain == blockchain || it.toChain == blockchain }
    }

    private fun getSwapping(blockchain: Blockchain) =
        Database.getInstance().exchangeDao.getAll().filterPending(blockchain)

    private suspend fun updateStatusFromApi(swap: Swap) {
        // valueOf throws for a dex name that is not in the enum; that case becomes null and takes
        // the cross-chain status call.
        val swapProvider = try {
            SwapProviderHelper.Provider.valueOf(swap.dex)
        } catch (e: IllegalArgumentException) {
            null
        }
        val statusResultData = if (swapProvider == SwapProviderHelper.Provider.ONE_INCH_FUSION) {
            mewApiRepository.getSwapFusionStatus(swap.uuid)
        } else mewApiRepository.getSwapCrossChainStatus(swap.uuid)

        // A failed call or a null status leaves the row unchanged; a missing update time defaults
        // to now and a missing hash to an empty string.
        statusResultData.rightOrNull?.let {
            if (it.status != null) {
                Database.getInstance().exchangeDao.updateStatusById(
                    swap.id,
                    it.status,
                    it.updatedAt ?: Date(),
                    it.hashTo ?: ""
                )
            }
        }
    }
}
