package com.ralrator.mewwalletui.feature.main.mvi.navigation

import androidx.compose.runtime.Composable
import com.ralrator.mewwalletui.feature.earn.ui.EarnYieldScreen
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui.CollectiblesScreen
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.TransactionsScreen

/**
 * Each screen lambda sits in a static field, so every build of the graph reuses one instance
 * instead of allocating a new one.
 */
public object ComposableSingletonsMainNavGraph {
  @JvmField
  public val lambda1: @Composable (MainDestination.Transactions) -> Unit = { route ->
    TransactionsScreen(route.id)
  }


  @JvmField
  public val lambda2: @Composable (MainDestination.Collectibles) -> Unit = { route ->
    CollectiblesScreen(route.address)
  }


  @JvmField
  public val lambda3: @Composable (MainDestination.EarnYieldBanner) -> Unit = {
    EarnYieldScreen()
  }

}
