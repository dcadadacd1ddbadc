/*
 * Renders PriceChartSection with points from sampleChartPoints(), with every action ignored.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

import androidx.compose.runtime.Composable
import com.ralrator.mewwalletui.feature.wallet.mvi.ChartState

internal object PriceChartSectionPopulatedContent {
  val content: @Composable () -> Unit = {
    PriceChartSection(
      state = ChartState(points = sampleChartPoints()),
      onAction = {},
    )
  }
}
