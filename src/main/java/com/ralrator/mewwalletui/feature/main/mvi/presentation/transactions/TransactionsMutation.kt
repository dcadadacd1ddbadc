/*
 * Lists every state change the transactions reducer can apply: the loading and refresh flags, a
 * new item list or an empty result, and a clock tick that re-renders pending countdowns.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions

import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.model.TransactionListItem

sealed interface TransactionsMutation {
  data object Loading : TransactionsMutation
  data object Refreshing : TransactionsMutation
  data object RefreshComplete : TransactionsMutation
  data class Content(val items: List<TransactionListItem>) : TransactionsMutation
  data object Empty : TransactionsMutation
  data class UpdatePendingTimers(val currentTimeMillis: Long) : TransactionsMutation
}
