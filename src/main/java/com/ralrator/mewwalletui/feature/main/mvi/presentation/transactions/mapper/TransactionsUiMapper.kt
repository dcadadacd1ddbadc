/*
 * Builds the sectioned transaction list. Pending transactions come first under one processing
 * header, then settled ones are grouped under month headers, and each row is mapped by
 * TransactionItemUiMapper. Month titles also serve as header keys, and groupBy keeps them unique.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.mapper

import android.content.Context
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.model.TransactionListItem
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class TransactionsUiMapper(
  private val context: Context,
  private val itemMapper: TransactionItemUiMapper,
) {
  /**
   * LLLL is the standalone full month name, fixed to the default locale when this mapper is
   * created.
   */
  private val monthFormatter: DateTimeFormatter = DateTimeFormatter
    .ofPattern("LLLL yyyy", Locale.getDefault())

  private fun monthKey(txn: TxnInfo): String {
    return txn.timestamp.toInstant()
      .atZone(ZoneId.systemDefault())
      .format(monthFormatter)
  }

  fun map(transactions: List<TxnInfo>): List<TransactionListItem> {
    val items = mutableListOf<TransactionListItem>()
    // partition keeps input order within each half. When nothing is pending, neither the
    // processing header nor its rows appear.
    val (pending, completed) = transactions.partition { txn ->
      txn.status == TransactionStatus.PENDING
    }

    if (pending.isNotEmpty()) {
      items += TransactionListItem.Header(
        uniqueKey = "pending_header",
        title = context.getString(R.string.account_transaction_processing),
      )
      items += pending.map(itemMapper::map)
    }

    // groupBy keeps months in first-seen order and does not sort, so sections follow the input
    // order. Months are read in the device zone, so a timestamp near a month boundary may fall in
    // the neighbouring month.
    val grouped = completed.groupBy { txn ->
      monthKey(txn)
    }
    grouped.forEach { (immutableDate, transactions) ->
      val monthDates = transactions.map(itemMapper::map)
      items += TransactionListItem.Header(
        uniqueKey = "header_$immutableDate",
        title = immutableDate,
      )

      items+= monthDates
    }

    return items
  }
}
