/*
 * Routes each overview load result into the wallet view model. Data is handed to applyOverview,
 * while an error is logged and the chart part of the UI state is marked as failed through
 * updateState.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.feature.wallet.data.OverviewLoad
import com.ralrator.mewwalletui.feature.wallet.mvi.ChartState
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies loaded overview data, or puts the chart into its error state when loading failed.
 */
internal class ObserveOverviewCollector(private val viewModel: WalletViewModel) : FlowCollector<OverviewLoad> {

    override suspend fun emit(value: OverviewLoad) {
        val currentLoad = value
        when (currentLoad) {
            is OverviewLoad.Data -> viewModel.applyOverview(currentLoad.overview)
            OverviewLoad.Error -> {
                MewLog.e("WalletVM", "overview load error → chart error state")
                // Clearing isLoading along with setting isError keeps the chart from showing
                // progress and error at once; copy leaves all other chart and state fields
                // unchanged.
                viewModel.updateState { resetChartState(it) }
            }
        }
    }

    companion object {
        private fun resetChartState(state: WalletUiState): WalletUiState {
            return state.copy(
                chart = state.chart.copy(
                    isLoading = false,
                    isError = true
                )
            )
        }
    }
}
