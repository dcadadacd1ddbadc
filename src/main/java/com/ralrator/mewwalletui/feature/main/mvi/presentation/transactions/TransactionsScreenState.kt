/*
 * Holds what the transactions screen renders. Loading starts true, so a loader shows until the
 * first Content or Empty mutation arrives.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions

import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.model.TransactionListItem

data class TransactionsScreenState(
  val loading: Boolean = true,
  val refreshing: Boolean = false,
  val isEmpty: Boolean = false,
  val items: List<TransactionListItem> = emptyList(),
)
