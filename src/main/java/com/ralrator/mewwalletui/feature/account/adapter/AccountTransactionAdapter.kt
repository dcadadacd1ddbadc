/*
 * Turns a list of transactions into the flat rows a RecyclerView shows. Pending transactions come
 * first under one processing header. Confirmed ones follow, newest first, with a header each time
 * the month changes. One empty footer row ends the list. setItems fills the rows and redraws,
 * getItemViewType maps each position to header, transaction or footer, and onCreateViewHolder and
 * onBindViewHolder pick and fill the matching holder for that type.
 */
package com.ralrator.mewwalletui.feature.account.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemAccountDateTransactionBinding
import com.ralrator.mewwalletui.databinding.ItemAccountTransactionBinding
import com.ralrator.mewwalletui.databinding.ItemDetailsEmptyBinding
import com.ralrator.mewwalletui.feature.account.adapter.holder.AccountTransactionDateHolder
import com.ralrator.mewwalletui.feature.account.adapter.holder.AccountTransactionHolder
import com.ralrator.mewwalletui.feature.account.adapter.holder.EmptyDetailsHolder
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AccountTransactionAdapter(
    val context: Context,
    private val clickListener: (TxnInfo) -> Unit,
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Resolved on first use, which happens in setItems only when a pending transaction exists.
     */
    private val pendingName: String by lazy {
        context.getString(R.string.account_transaction_processing)
    }

    /**
     * Holds only headers and transactions; the footer has no entry, so only positions 0 to
     * items.size - 1 index this list.
     */
    private var items: MutableList<Item> = ArrayList()

    /**
     * Counts months since year zero so one Int orders year and month together, e.g. year 10 with
     * month index 2 gives 10 * 12 + 2 = 122; uses the default calendar and time zone.
     */
    private fun getMonth(txnInfo: TxnInfo): Int {
        val cal = Calendar.getInstance()
        cal.time = txnInfo.timestamp
        return cal[Calendar.YEAR] * 12 + cal[Calendar.MONTH]
    }

    // The last position is always the empty footer
    override fun getItemCount() = items.size + 1

    /**
     * 0 is a month or pending header, 1 a transaction row and 2 the footer; the footer check must
     * run first because its position is past the end of items.
     */
    override fun getItemViewType(position: Int) = when {
        position == itemCount - 1 -> 2
        items[position].header == null -> 1
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemAccountDateTransactionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AccountTransactionDateHolder(binding)
            }

            1 -> {
                val binding = ItemAccountTransactionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AccountTransactionHolder(binding)
            }

            else -> {
                val binding = ItemDetailsEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EmptyDetailsHolder(binding)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun setItems(txnInfos: List<TxnInfo>, currency: AppCurrency, rate: BigDecimal) {
        // Each TxnInfo is changed in place, so the caller's objects also carry the new currency
        // and rate.
        txnInfos.onEach {
            it.currency = currency
            it.exchangeRate = rate
        }

        items.clear()
        // -1 matches no month key (year * 12 + month), so the first confirmed transaction always
        // starts a header.
        var lastMonth = -1
        // Pending transactions get a later sort key, so they come first once the order is reversed
        txnInfos.sortedWith(
            compareBy(
                { it.status == TransactionStatus.PENDING },
                { it.timestamp.time },
                { it.toRecipient == it.address }
            )
        ).reversed().forEachIndexed { index, tx ->
            if (tx.status == TransactionStatus.PENDING) {
                // After sorting, any pending transaction sits at index 0, so this adds one
                // processing header before the first pending row, and none when nothing is
                // pending.
                if (index == 0) {
                    items.add(Item(pendingName, null))
                }
                items.add(Item(null, tx))
            } else {
                // The month and year are compared with the previous confirmed row. "LLLL" gives the
                // standalone month name in the default locale.
                if (getMonth(tx) != lastMonth) {
                    // Only the month name is shown, so the same month in two different years gets
                    // two headers with the same text.
                    val date = SimpleDateFormat("LLLL", Locale.getDefault()).format(tx.timestamp)
                    items.add(Item(date, null))
                }
                lastMonth = getMonth(tx)
                items.add(Item(null, tx))
            }
        }

        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as AccountTransactionDateHolder).bind(items[position].header.toString())
            // Type 1 is chosen only when header is null, and every such Item built in setItems
            // carries a transaction; footer rows match no branch and bind nothing.
            1 -> (holder as AccountTransactionHolder).bind(items[position].item!!, clickListener)
        }
    }

    /**
     * Every Item that setItems builds sets exactly one of header and item.
     */
    data class Item(val header: String?, val item: TxnInfo?)
}
