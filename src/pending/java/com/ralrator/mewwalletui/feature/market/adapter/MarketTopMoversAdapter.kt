/*
 * Turns a list of market items into a flat RecyclerView list of time-ago header rows and item
 * cards. setItems rebuilds the shared items list and then refreshes the whole adapter.
 * getItemViewType maps each entry's Type ordinal to a view type. onCreateViewHolder builds a
 * date-header holder for TITLE and a flat MarketItemView card for any other type. onBindViewHolder
 * then fills that holder from the entry's title or item.
 */
package com.ralrator.mewwalletui.feature.market.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemAccountDateTransactionBinding
import com.ralrator.mewwalletui.feature.account.adapter.holder.AccountTransactionDateHolder
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil
import com.ralrator.mewwalletui.feature.market.view.MarketItemView
import java.util.Date
import java.util.concurrent.TimeUnit

class MarketTopMoversAdapter(
        private val context: Context,
        private val callback: (MarketItem) -> Unit

) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Read once when the adapter is created and applied to every card that onCreateViewHolder
     * builds.
     */
    private var cardBackgroundColor: Int = context.getColor(R.color.surface_primary)

    private val items = ArrayList<Item>()

    override fun getItemCount(): Int = items.size

    /**
     * View types are Type ordinals, so TITLE is 0 and ITEM is 1; the create and bind paths compare
     * against the same ordinals.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            // The non-null assertions rely on setItems pairing ITEM entries with an item and TITLE
            // entries with a title.
            Type.ITEM.ordinal -> ((holder as MarketItemHolder).itemView as MarketItemView).bind(
                    items[position].item!!,
                    false,
                    callback
            )
            Type.TITLE.ordinal -> (holder as AccountTransactionDateHolder).bind(items[position].title!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = if (viewType == Type.TITLE.ordinal) {
            val binding: ItemAccountDateTransactionBinding = ItemAccountDateTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AccountTransactionDateHolder(binding)
        } else {
            // Cards are built in code with zero elevation and the cached background color, so they
            // sit flat in the list.
            MarketItemHolder(MarketItemView(parent.context).apply {
                cardElevation = 0f
                setCardBackgroundColor(cardBackgroundColor)
            })
        }

        return holder
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun setItems(data: List<MarketItem>) {
        items.clear()
        var currentTime = ""
        data.forEach {
            // A header is inserted whenever the relative time text changes
            val time = FormatTimeUtil.humanReadableLongForm(context, TimeUnit.MILLISECONDS.toMinutes(Date().time - it.timestamp!!.time).toInt())
            // Text is compared only with the previous item's, so grouping depends on input order.
            // Texts "5 min", "5 min", "1 hour" give title, item, item, title, item.
            if (time != currentTime) {
                currentTime = time
                items.add(Item(
                        Type.TITLE,
                        context.getString(R.string.account_transaction_time_ago, time),
                        null
                ))
            }

            items.add(Item(
                    Type.ITEM,
                    null,
                    it
            ))
        }
        // The whole list is refreshed with no diffing, because entries may have shifted after new
        // headers were inserted.
        notifyDataSetChanged()
    }

    data class Item(
            val type: Type,
            val title: String?,
            val item: MarketItem?
    )

    class MarketItemHolder(itemView: MarketItemView) : RecyclerView.ViewHolder(itemView)

    enum class Type {
        TITLE,
        ITEM
    }
}
