/*
 * Models the rows of a transaction list: a Header carrying only a title, and an Item pairing the
 * raw TxnInfo and Blockchain with already formatted display strings.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.model

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.feature.account.data.TxnInfo

interface TransactionListItem {
    /**
     * Both row kinds supply this key, so either one can be identified the same way.
     */
    val uniqueKey: String

    data class Header(
        override val uniqueKey: String,
        val title: String,
    ) : TransactionListItem

    data class Item(
        override val uniqueKey: String,
        val rawInfo: TxnInfo,
        val blockchain: Blockchain,
        val type: TransactionType,
        val rwa: Boolean,
        val icon: String,
        val name: String,
        val status: String,
        val passedTime: String,
        val amount: String,
        val fiat: String,
        val pendingTimer: String,
        val network: Boolean
    ) : TransactionListItem
}
