/*
 * Renders PriceChartSection in its loading state, with every action ignored.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

import androidx.compose.runtime.Composable
import com.ralrator.mewwalletui.feature.wallet.mvi.ChartState

internal object PriceChartSectionLoadingContent {
  val content: @Composable () -> Unit = {
    PriceChartSection(
      state = ChartState(isLoading = true),
      onAction = {},
    )
  }
}
