/*
 * Shows purchase amounts as tiles: every amount but the last is a fixed amount, and the last is
 * the custom-amount entry. setData gives each amount a type, and that type's ordinal serves as the
 * view type that picks the holder. Binding then hands each holder its amount, the current currency
 * and its click callback, and both holders share one layout.
 */
package com.ralrator.mewwalletui.feature.purchase.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemPurchaseAmountBinding
import java.math.BigDecimal

class PurchaseAmountAdapter(
    private val callback: (BigDecimal) -> Unit,
    private val custom: () -> Unit,
    private val getCurrency: () -> AppCurrency
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    enum class Type {
        ITEM, CUSTOM
    }

    private val items = mutableListOf<Item>()

    override fun getItemCount(): Int = items.size

    /**
     * Separate view types stop RecyclerView from recycling a custom holder into a fixed-amount
     * row, or the other way round.
     */
    override fun getItemViewType(position: Int): Int = getItemType(position).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPurchaseAmountBinding.inflate(getInflater(parent), parent, false)
        return when (Type.values()[viewType]) {
            Type.ITEM -> PurchaseAmountHolder(binding)
            Type.CUSTOM -> PurchaseCustomHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemType(position)) {
            // getCurrency is called on every bind, so a currency change appears only in rows bound
            // afterwards, for example after the next setData.
            Type.ITEM -> (holder as PurchaseAmountHolder).bind(items[position].amount, getCurrency(), callback)
            Type.CUSTOM -> (holder as PurchaseCustomHolder).bind(items[position].amount, getCurrency(), custom)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(values: List<BigDecimal>) {
        // Replaces the whole list: for [50, 100, 500] the items become ITEM 50, ITEM 100 and
        // CUSTOM 500. A single amount yields only the custom entry, and an empty list shows
        // nothing.
        items.clear()
        items.addAll(values.toItems())
        notifyDataSetChanged()
    }

    private fun getItemType(position: Int): Type = items[position].type

    // The last amount is shown as the custom-amount entry
    private fun List<BigDecimal>.toItems(): List<Item> = mapIndexed { index, amount ->
        Item(if (index == lastIndex) Type.CUSTOM else Type.ITEM, amount)
    }

    class Item(val type: Type, val amount: BigDecimal)

    class PurchaseCustomHolder(private val binding: ItemPurchaseAmountBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(value: BigDecimal, currency: AppCurrency, callback: () -> Unit) = with(binding) {
            itemPurchaseAmountTitle.setText(R.string.buy_ether_fiat_custom)
            itemPurchaseAmountText.text = root.context.getString(
                R.string.buy_ether_balance_custom_limit, AppCurrency.format(value, currency.symbol, 0))
            // Only the custom tile writes and shows the secondary text line.
            itemPurchaseAmountText.visibility = View.VISIBLE
            root.setOnClickListener { callback() }
        }
    }

    class PurchaseAmountHolder(private val binding: ItemPurchaseAmountBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(value: BigDecimal, currency: AppCurrency, callback: (BigDecimal) -> Unit) = with(binding) {
            // The fixed tile passes its own amount to the callback, while the custom tile's
            // callback takes no value.
            itemPurchaseAmountTitle.text = AppCurrency.format(value, currency.symbol, 0)
            root.setOnClickListener { callback.invoke(value) }
        }
    }
}
