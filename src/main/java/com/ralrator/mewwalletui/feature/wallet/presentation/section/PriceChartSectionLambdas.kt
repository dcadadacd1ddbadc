package com.ralrator.mewwalletui.feature.wallet.presentation.section

import androidx.compose.runtime.Composable

/**
 * Re-exposes both contents: loadingContent is the loading chart, populatedContent the populated one.
 */
object PriceChartSectionLambdas {
  internal val loadingContent: @Composable () -> Unit = PriceChartSectionLoadingContent.content

  internal val populatedContent: @Composable () -> Unit = PriceChartSectionPopulatedContent.content
}
