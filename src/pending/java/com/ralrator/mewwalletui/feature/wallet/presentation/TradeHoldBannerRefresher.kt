package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.api.RwaRewardsInfoResponse
import com.ralrator.mewwalletui.feature.energy.presentation.util.TradeHoldEligibility
import com.ralrator.mewwalletui.feature.wallet.mvi.BannersState
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState
import kotlin.coroutines.cancellation.CancellationException

/**
 * Re-evaluates whether the Trade & Hold banner may be shown and updates the UI state.
 */
internal class TradeHoldBannerRefresher(private val viewModel: WalletViewModel) {

    suspend fun refresh() {
        // Any failure while fetching or checking counts as not eligible, so the banner is hidden
        // rather than the refresh failing.
        val eligible = try {
            val response: RwaRewardsInfoResponse? = viewModel.tradeAndHoldInfo.invoke()
            // A null response means there is nothing to check and no banner.
            response != null && TradeHoldEligibility.canShowAnnouncementBanner(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MewLog.e("WalletVM", "Failed to evaluate Trade&Hold banner", e)
            false
        }
        // State is written after every completed check, so a failed check also hides a banner shown earlier.
        viewModel.updateState { applyTradeHoldBanner(eligible, viewModel, it) }
    }

    companion object {
        private fun applyTradeHoldBanner(
            eligible: Boolean,
            viewModel: WalletViewModel,
            state: WalletUiState
        ): WalletUiState {
            // Shown only when both the remote check and the local allowance pass.
            return state.copy(
                banners = state.banners.copy(
                    showTradeAndHoldBanner = eligible && viewModel.isTradeHoldBannerLocallyAllowed()
                )
            )
        }
    }
}
