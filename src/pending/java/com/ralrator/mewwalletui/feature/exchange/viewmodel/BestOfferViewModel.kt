package com.ralrator.mewwalletui.feature.exchange.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.ws.WebSocketManager
import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo
import com.ralrator.mewwalletbl.data.BlockResponse
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.SolanaLatestBlockhashResponse
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionApproveResult
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionApproveStatus
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionOrderRequest
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletui.core.extension.isZkSync
import com.ralrator.mewwalletui.feature.exchange.data.SwapTradeParams
import com.ralrator.mewwalletui.feature.exchange.extension.getSupportedTradesSortedByAmount
import com.ralrator.mewwalletui.feature.exchange.interactor.swap.LoadSwapTrades
import com.ralrator.mewwalletui.feature.exchange.interactor.swap.fusion.ApproveSwapFusion
import com.ralrator.mewwalletui.feature.exchange.interactor.swap.fusion.LoadSwapFusionApproveStatus
import com.ralrator.mewwalletui.feature.exchange.interactor.swap.fusion.LoadSwapFusionDefaultTrade
import com.ralrator.mewwalletui.feature.exchange.interactor.swap.fusion.LoadSwapFusionOrder
import com.ralrator.mewwalletui.feature.exchange.interactor.swap.fusion.LoadSwapFusionTrade
import com.ralrator.mewwalletui.feature.send.interactor.GetLatestBlockhash
import com.ralrator.mewwalletui.feature.send.interactor.GetNonce
import com.ralrator.mewwalletui.feature.send.interactor.LoadBlockByNumber
import com.ralrator.mewwalletui.feature.send.interactor.LoadGasPrice
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel

import java.math.BigDecimal
import java.math.BigInteger

/**
 * Drives the swap best-offer screen: each load runs an interactor and posts its result, or null on
 * failure, to the matching LiveData for the screen to observe.
 */
open class BestOfferViewModel(application: Application) : FeeViewModel(application) {
    private val getNonce = GetNonce(viewModelScope)
    /**
     * Each nonce is paired with the trade it was requested for, so an observer can match replies
     * to trades. The nonce is null when the request failed.
     */
    var getNonceData = MutableLiveData<Pair<SwapTrade, BigInteger?>>()
    /**
     * Receives null when either the block or the gas price request fails, so observers must handle
     * a missing value.
     */
    var gasPriceData = MutableLiveData<GasInfo>()

    // Last derived priority fee per chain, reused when the fresh gas price is below the base fee.
    private val lastKnownTips = LinkedHashMap<Blockchain, BigInteger>()

    private val getLatestBlockhash = GetLatestBlockhash(viewModelScope)
    /**
     * Holds the latest blockhash, or null when the request failed.
     */
    var sol_getLatestBlockhashData = MutableLiveData<String>()

    private val loadSwapTrades = LoadSwapTrades(viewModelScope)
    var getSwapTradesData = MutableLiveData<List<SwapTrade>>()

    private val approveOneInchFusion = ApproveSwapFusion(viewModelScope)
    private val loadOneInchFusionApproveStatus = LoadSwapFusionApproveStatus(viewModelScope)
    var getOneInchFusionApproveStatus = MutableLiveData<SwapFusionApproveStatus?>()
    private val loadOneInchFusionOffer = LoadSwapFusionOrder(viewModelScope)
    /**
     * Holds null both on failure and when the request succeeded without an order.
     */
    var getOneInchFusionOfferData = MutableLiveData<SwapFusionOrderRequest?>()
    private val loadSwapFusionDefaultTrade = LoadSwapFusionDefaultTrade(viewModelScope)
    private val loadOneInchFusionTrade = LoadSwapFusionTrade(viewModelScope)
    /**
     * Both the default trade and the fusion trade results are posted here, so an observer cannot
     * tell which request produced the value.
     */
    var getOneInchFusionTradeData = MutableLiveData<SwapTrade?>()

    // Derive the priority fee as the difference between the current gas price and the
    // block's baseFeePerGas.
    private fun loadGasInfo(blockBaseFee: BigInteger, chain: Blockchain) {
        loadGasPrice.execute(LoadGasPrice.Params(chain)) {
            gasInfoEitherResult(blockBaseFee, chain, it)
        }
    }

    fun loadGasInfo(blockchain: Blockchain) {
        // Resolve the block's baseFeePerGas; zkSync uses the "latest" tag, other chains "pending".
        val tag = if (blockchain.isZkSync()) "latest" else "pending"
        loadBlockByNumber.execute(LoadBlockByNumber.Params(tag, blockchain)) {
            blockByNumberResult(blockchain, it)
        }
    }

    fun approveOneInchFusion(
        blockchain: Blockchain,
        transactions: List<ByteArray>
    ) {
        approveOneInchFusion.execute(ApproveSwapFusion.Params(blockchain, transactions)) {
            approveFusionResult(it)
        }
    }

    /**
     * Ethereum takes gas updates pushed over the node WebSocket. Other chains get a single lookup,
     * block first and then gas price.
     */
    fun listenGasInfo(blockchain: Blockchain) {
        when (blockchain) {
            Blockchain.ETHEREUM -> {
                // When nodeApi is null, nothing is subscribed and gasPriceData is never posted.
                WebSocketManager.nodeApi?.listenGasPrice(this) {
                    listenGasInfoResult(it)
                }
            }
            else -> {
                loadGasInfo(blockchain)
            }
        }
    }

    fun loadLatestBlockhash(blockchain: Blockchain) {
        getLatestBlockhash.execute(GetLatestBlockhash.Params(blockchain)) {
            blockhashResult(it)
        }
    }

    fun loadNonce(
        address: Address,
        blockchain: Blockchain,
        trade: SwapTrade
    ) {
        getNonce.execute(GetNonce.Params(address, blockchain)) {
            nonceEitherResult(trade, it)
        }
    }

    fun loadOneInchFusionApproveStatus(
        chain: Blockchain,
        address: Address,
        contract: Address,
        amount: BigDecimal
    ) {
        loadOneInchFusionApproveStatus.execute(
            LoadSwapFusionApproveStatus.Params(
                chain,
                address,
                contract,
                amount
            )
        ) {
            approveStatusResult(it)
        }
    }

    fun loadOneInchFusionDefaultTrade(
        swapData: SwapTradeParams,
        swapTrade: SwapTrade
    ) {
        loadSwapFusionDefaultTrade.execute(
            LoadSwapFusionDefaultTrade.Params(
                swapData,
                swapTrade
            )
        ) {
            defaultTradeResult(it)
        }
    }

    fun loadOneInchFusionOffer(
        swapData: SwapTradeParams,
        swapTrade: SwapTrade
    ) {
        loadOneInchFusionOffer.execute(LoadSwapFusionOrder.Params(swapData, swapTrade)) {
            fusionOfferResult(it)
        }
    }

    fun loadOneInchFusionTrade(
        swapData: SwapTradeParams,
        swapTrade: SwapTrade,
        body: SwapFusionOrderRequest
    ) {
        loadOneInchFusionTrade.execute(
            LoadSwapFusionTrade.Params(
                swapData,
                swapTrade,
                body
            )
        ) {
            fusionTradeResult(it)
        }
    }

    fun loadSwapTrade(params: SwapTradeParams) {
        loadSwapTrades.execute(LoadSwapTrades.Params(params)) {
            swapTradesResult(it)
        }
    }

    private fun approveFusionResult(
        either: Either<Failure, SwapFusionApproveResult?>
    ) {
        // A failure and a success without a result both post null, the same as
        // approveStatusResult.
        val status = either.rightOrNull?.status
        getOneInchFusionApproveStatus.postValue(status)
    }

    private fun listenGasInfoResult(
        gas: GasInfo
    ) {
        gasPriceData.postValue(gas)
    }

    private fun gasInfoEitherResult(
        blockBaseFee: BigInteger,
        chain: Blockchain,
        either: Either<Failure, BigInteger>
    ) {
        either.either({
            gasPriceFailure(it)
        }, { gasPrice ->
            gasPriceResult(blockBaseFee, chain, gasPrice)
        })
    }

    private fun gasPriceFailure(
        failure: Failure
    ) {
        MewLog.d(TAG, "Cannot load gas price")
        gasPriceData.postValue(null)
    }

    /**
     * The tip is the gas price minus the base fee. For example, gas price 30 and base fee 25 give
     * a tip of 5.
     */
    private fun gasPriceResult(blockBaseFee: BigInteger, chain: Blockchain, gasPrice: BigInteger) {
        val diff = gasPrice - blockBaseFee
        val tip = if (diff < BigInteger.ZERO) {
            // Gas price is below the block's base fee: reuse the last known tip for this chain
            // instead of a negative value.
            MewLog.d(
                TAG,
                "Gas price $gasPrice is below base fee $blockBaseFee, reusing last known tip"
            )
            // Gas price 20 with base fee 25 would give -5. The previous tip for this chain is
            // reused instead, or zero if this chain has none yet.
            lastKnownTips[chain] ?: BigInteger.ZERO
        } else {
            diff
        }
        // The tip is stored even when it was reused, so the stored value is never negative. A zero
        // stored on the first call is carried forward until a later non-negative difference
        // replaces it.
        lastKnownTips[chain] = tip
        // postValue hands the value to the main thread asynchronously. If several values are
        // posted before it runs, observers see only the last.
        gasPriceData.postValue(GasInfo(blockBaseFee, tip))
    }

    private fun blockByNumberResult(
        chain: Blockchain,
        either: Either<Failure, BlockResponse>
    ) {
        either.either({
            blockByNumberFailure(it)
        }, { blockResponse ->
            blockResponseResult(chain, blockResponse)
        })
    }

    private fun blockByNumberFailure(
        failure: Failure
    ) {
        gasPriceData.postValue(null)
        MewLog.d(TAG, "Cannot load block by number")
    }

    private fun blockResponseResult(chain: Blockchain, blockResponse: BlockResponse) {
        // The base fee must be known before the gas price is fetched, because the tip is derived
        // from both.
        val blockBaseFee = blockResponse.baseFeePerGas.hexToBigInteger()
        loadGasInfo(blockBaseFee, chain)
    }

    private fun blockhashResult(
        either: Either<Failure, SolanaLatestBlockhashResponse>
    ) {
        either.either({
            blockhashFailure(it)
        }, {
            blockhashResponse(it)
        })
    }

    private fun blockhashFailure(
        failure: Failure
    ) {
        MewLog.e(TAG, "loadLatestBlockhash failed: ${failure::class.java.simpleName}: $failure", failure.throwable)
        sol_getLatestBlockhashData.postValue(null)
    }

    private fun blockhashResponse(
        value: SolanaLatestBlockhashResponse
    ) {
        sol_getLatestBlockhashData.postValue(value.value.blockhash)
    }

    private fun nonceEitherResult(
        swapTrade: SwapTrade,
        either: Either<Failure, BigInteger>
    ) {
        either.either({
            nonceFailure(swapTrade, it)
        }, {
            nonceResult(swapTrade, it)
        })
    }

    private fun nonceFailure(
        swapTrade: SwapTrade,
        failure: Failure
    ) {
        MewLog.e(TAG, "loadNonce failed: ${failure::class.java.simpleName}: $failure", failure.throwable)
        getNonceData.postValue(Pair(swapTrade, null))
    }

    private fun nonceResult(
        swapTrade: SwapTrade,
        nonce: BigInteger
    ) {
        // The nonce is posted as returned. It is neither incremented nor cached here.
        getNonceData.postValue(Pair(swapTrade, nonce))
    }

    private fun approveStatusResult(
        either: Either<Failure, SwapFusionApproveResult?>
    ) {
        val status = either.rightOrNull?.status
        getOneInchFusionApproveStatus.postValue(status)
    }

    private fun defaultTradeResult(
        either: Either<Failure, SwapTrade?>
    ) {
        getOneInchFusionTradeData.postValue(either.rightOrNull)
    }

    private fun fusionOfferResult(
        either: Either<Failure, SwapFusionOrderRequest?>
    ) {
        getOneInchFusionOfferData.postValue(either.rightOrNull)
    }

    private fun fusionTradeResult(
        either: Either<Failure, SwapTrade?>
    ) {
        getOneInchFusionTradeData.postValue(either.rightOrNull)
    }

    private fun swapTradesResult(
        either: Either<Failure, List<SwapTrade>>
    ) {
        // A failure is only logged here. The value below is still posted, so observers are not
        // told that the request failed.
        either.leftOrNull?.let {
            MewLog.e(TAG, "loadSwapTrade failed: ${it::class.java.simpleName}: $it", it.throwable)
        }
        // On failure rightOrNull is null, and that null goes to the sorting extension.
        val sortedTrades = either.rightOrNull.getSupportedTradesSortedByAmount()
        getSwapTradesData.postValue(sortedTrades)
    }

    companion object {
        private const val TAG = "BestOfferViewModel"
    }
}
