/*
 * Holds a receive-funds card and shows an account's address on it; the cast in bind holds because
 * the constructor accepts only that card type.
 */
package com.ralrator.mewwalletui.feature.receive.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletui.feature.receive.view.ReceiveFundsCardView

class ReceiveFundsPagerHolder(itemView: ReceiveFundsCardView) : RecyclerView.ViewHolder(itemView) {
    fun bind(account: EntityAccount) {
        (itemView as ReceiveFundsCardView).bind(account.address)
    }
}
