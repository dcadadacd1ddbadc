/*
 * Folds each mutation into a new immutable screen state by copying the old one, so any flag a
 * mutation does not name carries over. Content and Empty both end loading.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions

import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.model.TransactionListItem
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.utils.PendingTimerFormatter

class TransactionsReducer {
  fun reduce(
    old: TransactionsScreenState,
    mutation: TransactionsMutation,
  ): TransactionsScreenState = when (mutation) {
    is TransactionsMutation.Loading -> old.copy(loading = true)
    is TransactionsMutation.Refreshing -> old.copy(refreshing = true)
    is TransactionsMutation.RefreshComplete -> old.copy(refreshing = false)
    is TransactionsMutation.Content -> old.copy(
      loading = false,
      isEmpty = false,
      items = mutation.items,
    )

    is TransactionsMutation.Empty -> old.copy(
      loading = false,
      isEmpty = true,
      items = emptyList(),
    )

    is TransactionsMutation.UpdatePendingTimers -> {
      // Only pending Item rows get their countdown recomputed from their timestamp against the
      // supplied clock. Headers and settled rows are returned as the same objects, and the loading
      // flags stay untouched.
      val updatedItems = old.items.map { item ->
        if (item is TransactionListItem.Item && item.rawInfo.status == TransactionStatus.PENDING) {
          val pendingTimer = PendingTimerFormatter.format(
            timestamp = item.rawInfo.timestamp,
            currentTimeMillis = mutation.currentTimeMillis,
          )
          item.copy(pendingTimer = pendingTimer)
        } else {
          item
        }
      }
      old.copy(items = updatedItems)
    }
  }
}
