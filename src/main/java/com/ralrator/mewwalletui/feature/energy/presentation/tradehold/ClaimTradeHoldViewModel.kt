/*
 * Drives the claim screen for a trade-hold reward. It seeds state from the constructor arguments
 * and then looks up the wallet's display name through the repository. Each user action submits an
 * analytics event and posts a navigation event (Close, Auth or Share) on the global event bus. A
 * claim request sets the animation to PROGRESS, then to SUCCESS or FAIL depending on the response
 * status. After any outcome it posts UpdateTradeHoldInfo.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold

import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.di.AnalyticsRepository
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.data.ClaimRepository
import com.ralrator.mewwalletui.feature.energy.presentation.event.EnergyEvent
import kotlinx.coroutines.launch

class ClaimTradeHoldViewModel(
    private val repository: ClaimRepository,
    private val globalEventBus: GlobalEventBus,
    private val analyticsRepository: AnalyticsRepository,
    address: Address,
    icon: String,
    symbol: String,
    private val amount: String,
    chainId: Int
) : StatefulViewModel<ClaimTradeHoldState, UiEvent>(ClaimTradeHoldState(), globalEventBus) {

    init {
        updateState {
            // An unrecognised chainId falls back to Ethereum, so blockchain always has a value
            // whose name the claim analytics can report.
            val blockchain = Blockchain.getBlockchainOrNull(chainId) ?: Blockchain.ETHEREUM
            it.copy(blockchain = blockchain, walletAddress = address, assetIcon = icon, assetSymbol = symbol)
        }
        analyticsRepository.submitEvent(viewModelScope, AnalyticsEvent.Id.TRADE_HOLD_READY_TO_CLAIM_SHOWN)
        // Runs after the state update above, because fetchWallet matches wallets against the
        // address just stored in state.
        fetchWallet()
    }

    private fun fetchWallet() {
        viewModelScope.launch {
            val walletList = repository.fetchWallets()
            // Matching is by address equality. If no wallet matches, state is left unchanged and
            // walletName keeps its default.
            walletList.find { it.address == state.walletAddress }?.let { wallet ->
                updateState { it.copy(walletAddress = wallet.address, walletName = wallet.name) }
            }
        }
    }

    fun onDeclineClick() {
        analyticsRepository.submitEvent(viewModelScope, AnalyticsEvent.Id.TRADE_HOLD_READY_TO_CLAIM_DECLINE_CLICKED)
        globalEventBus.tryEmitEvent(EnergyEvent.Close)
    }

    fun onClaimClick() {
        analyticsRepository.submitEvent(
            viewModelScope,
            AnalyticsEvent.Id.TRADE_HOLD_READY_TO_CLAIM_CLAIM_CLICKED,
            "token" to state.assetSymbol,
            "network" to state.blockchain.name.lowercase(),
            "amount" to amount
        )
        // This does not perform the claim itself. It only posts Auth, and the network call happens
        // later in request.
        globalEventBus.tryEmitEvent(EnergyEvent.Auth)
    }

    fun onShareClick() {
        analyticsRepository.submitEvent(viewModelScope, AnalyticsEvent.Id.TRADE_HOLD_CLAIM_SUCCESS_INVITE_FRIENDS_CLICKED)
        globalEventBus.tryEmitEvent(EnergyEvent.Share)
    }

    fun onClose() {
        // After a successful claim, closing records both the success "nice" event and the close
        // event.
        if (state.lottieState == LottieState.SUCCESS) {
            analyticsRepository.submitEvent(viewModelScope, AnalyticsEvent.Id.TRADE_HOLD_CLAIM_SUCCESS_NICE_CLICKED)
        }
        analyticsRepository.submitEvent(viewModelScope, AnalyticsEvent.Id.TRADE_HOLD_READY_TO_CLAIM_CLOSE_CLICKED)
        globalEventBus.tryEmitEvent(EnergyEvent.Close)
    }

    fun request(body: EnergyEncryptRequest) {
        // Set before the coroutine starts so the progress animation shows without waiting for the
        // network call.
        updateState { it.copy(lottieState = LottieState.PROGRESS) }
        viewModelScope.launch {
            val result = repository.claim(body)
            // When the result holds no right value, the code is null and falls into else, as does
            // any other status. For example, 500 gives FAIL with ClaimError.DEFAULT, while only
            // 403 maps to CLAIM_UNAVAILABLE.
            when (result.rightOrNull?.code()) {
                200 -> {
                    updateState { it.copy(lottieState = LottieState.SUCCESS) }
                    analyticsRepository.submitEvent(viewModelScope, AnalyticsEvent.Id.TRADE_HOLD_CLAIM_SUCCESS_SHOWN)
                }

                403 -> {
                    updateState { it.copy(lottieState = LottieState.FAIL, claimError = ClaimError.CLAIM_UNAVAILABLE) }
                    analyticsRepository.submitEvent(viewModelScope, AnalyticsEvent.Id.TRADE_HOLD_CLAIM_UNAVAILABLE_SHOWN)
                }

                else -> {
                    updateState { it.copy(lottieState = LottieState.FAIL, claimError = ClaimError.DEFAULT) }
                    analyticsRepository.submitEvent(viewModelScope, AnalyticsEvent.Id.TRADE_HOLD_REWARD_UNAVAILABLE_SHOWN)
                }
            }
            // Reached after every branch, so trade-hold info is refreshed on both success and
            // failure. It uses the suspending emitEvent, unlike the tryEmitEvent calls elsewhere.
            globalEventBus.emitEvent(EnergyEvent.UpdateTradeHoldInfo)
        }
    }

    /**
     * Changes only the animation state, with no request or analytics.
     */
    fun onClaimProgress() {
        updateState { it.copy(lottieState = LottieState.PROGRESS) }
    }

    /**
     * Produces the same state and analytics as request's else branch, but posts no
     * UpdateTradeHoldInfo event.
     */
    fun onClaimTemporarilyUnavailable() {
        updateState { it.copy(lottieState = LottieState.FAIL, claimError = ClaimError.DEFAULT) }
        analyticsRepository.submitEvent(viewModelScope, AnalyticsEvent.Id.TRADE_HOLD_REWARD_UNAVAILABLE_SHOWN)
    }

    /**
     * Takes only the per-screen arguments; the repository, event bus and analytics dependencies
     * are not parameters of create.
     */
    interface MyFactory {
        fun create(
            address: Address,
            icon: String,
            symbol: String,
            amount: String,
            chainId: Int
        ): ClaimTradeHoldViewModel
    }
}
