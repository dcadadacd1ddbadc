package com.ralrator.mewwalletui.core.ui.interactor

import android.os.Handler
import android.os.Looper
import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.analytics.AnalyticsApiRepository
import com.ralrator.mewwalletbl.core.api.dappradar.DappRadarRepository
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.BevApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.Blockchain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One use case: [run] does the work off the main thread, [execute] hands its result to the
 * caller on the main thread, within the scope of the view model that owns the interactor.
 */
abstract class BaseInteractor<out Type, in Params>(val viewModelScope: CoroutineScope) {

    @get:JvmName("mewApiRepository")
    protected val mewApiRepository: MewApiRepository by lazy { MewApiRepository(ApiManager.getMewApi(null)) }

    /** The same repository, for callers that ask for it in the getter form. */
    protected fun getMewApiRepository(): MewApiRepository = mewApiRepository

    protected val bevApiRepository: BevApiRepository by lazy { BevApiRepository(ApiManager.getBevApi()) }
    protected val dappRadarApiRepository: DappRadarRepository by lazy { DappRadarRepository(ApiManager.getDappRadarApi()) }
    protected val analyticsApiRepository: AnalyticsApiRepository by lazy { AnalyticsApiRepository(ApiManager.getAnalyticsApi()) }

    /** Posts block to the main thread, for work inside [run] that must touch the UI. */
    protected fun runOnUiThread(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    /** Node calls for the blockchain selected in the settings at the time of each call. */
    protected val nodeApiRepository: NodeApiRepository
        get() = NodeApiRepository(ApiManager.getNodeApi())

    /** Node calls for the given blockchain, whichever one is selected in the settings. */
    protected fun getNodeRepository(blockchain: Blockchain): NodeApiRepository = NodeApiRepository(
        when (blockchain) {
            Blockchain.ZKSYNC -> ApiManager.getForcedZkSyncNodeApi()
            Blockchain.BASE, Blockchain.ARBITRUM, Blockchain.OPTIMISM, Blockchain.SOLANA -> ApiManager.getForcedBaseNodeApi()
            else -> ApiManager.getForcedEthNodeApi()
        }
    )

    abstract suspend fun run(params: Params): Either<Failure, Type>

    fun execute(params: Params, onResult: (Either<Failure, Type>) -> Unit = {}): Job =
        runAsync(viewModelScope, { run(params) }, onResult)

    /** The result of a use case that has nothing to return. */
    class None

    companion object {
        fun <T> runAsync(scope: CoroutineScope, block: suspend () -> T, onResult: (T) -> Unit): Job =
            scope.launch(Dispatchers.Main) {
                val result = withContext(Dispatchers.IO) { block() }
                onResult(result)
            }
    }
}
