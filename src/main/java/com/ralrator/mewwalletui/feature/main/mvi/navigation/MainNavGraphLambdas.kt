/*
 * Composable lambdas that turn a route into its screen, passing Transactions' id and Collectibles'
 * address straight through.
 */
package com.ralrator.mewwalletui.feature.main.mvi.navigation

import androidx.compose.runtime.Composable
import com.ralrator.mewwalletui.feature.earn.ui.EarnYieldScreen
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui.CollectiblesScreen
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.TransactionsScreen

public object MainNavGraphLambdas {
  @JvmField
  public val transactionsScreen: @Composable (MainDestination.Transactions) -> Unit = { route ->
    TransactionsScreen(route.id)
  }


  @JvmField
  public val collectiblesScreen: @Composable (MainDestination.Collectibles) -> Unit = { route ->
    CollectiblesScreen(route.address)
  }


  /**
   * The route is ignored because EarnYieldBanner carries no data.
   */
  @JvmField
  public val earnYieldScreen: @Composable (MainDestination.EarnYieldBanner) -> Unit = {
    EarnYieldScreen()
  }

}
