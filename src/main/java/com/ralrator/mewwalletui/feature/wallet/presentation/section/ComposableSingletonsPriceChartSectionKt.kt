package com.ralrator.mewwalletui.feature.wallet.presentation.section

import androidx.compose.runtime.Composable

/**
 * Re-exposes both contents: lambda1 is the loading chart, lambda2 the populated one.
 */
object ComposableSingletonsPriceChartSectionKt {
  internal val lambda1: @Composable () -> Unit = ComposableSingletonsPriceChartSectionKt1.content

  internal val lambda2: @Composable () -> Unit = ComposableSingletonsPriceChartSectionKt2.content
}
