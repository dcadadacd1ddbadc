/*
 * Lists assets that can be purchased and reports a tapped asset through the callback. Each row
 * shows a logo, symbol, market cap, fiat price and sparkline taken from the asset's market data.
 * setData refills the list and builds a new PurchaseAssetsFilter over it, so the filter exists
 * only after the first setData call.
 */
package com.ralrator.mewwalletui.feature.purchase.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filterable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseAsset
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemPurchaseAssetBinding
import com.ralrator.mewwalletui.feature.purchase.adapter.filter.PurchaseAssetsFilter

class PurchaseAssetsAdapter(
    private val callback: (PurchaseAsset) -> Unit
) : BaseRecyclerAdapter<PurchaseAssetsAdapter.PurchaseAssetHolder>(), Filterable {

    val items: MutableList<PurchaseAsset> = mutableListOf()
    /**
     * Because this is lateinit, calling getFilter before the first setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filter: PurchaseAssetsFilter

    override fun getFilter(): PurchaseAssetsFilter = filter

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseAssetHolder {
        val binding = ItemPurchaseAssetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PurchaseAssetHolder(binding)
    }

    override fun onBindViewHolder(holder: PurchaseAssetHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<PurchaseAsset>) {
        items.clear()
        items.addAll(list)
        // A fresh filter is built on each refill, so it is handed this adapter and the items list
        // that was just loaded.
        filter = PurchaseAssetsFilter(this, items)
        notifyDataSetChanged()
    }

    class PurchaseAssetHolder(
        val binding: ItemPurchaseAssetBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PurchaseAsset, callback: (PurchaseAsset) -> Unit) = with(binding) {
            // A null or empty symbol falls back to the fixed placeholder, which is then used for
            // both the logo and the label.
            val symbol = item.symbol?.takeIf { it.isNotEmpty() } ?: "MNKY"

            itemPurchaseAssetImage.setLogo(symbol, item.marketItem?.pngIcon)
            itemPurchaseAssetSymbol.text = symbol
            // When marketItem or its value is null, these texts are set to null and the view shows
            // nothing.
            itemPurchaseAssetCapitalize.text = item.marketItem?.getMarketCap()
            itemPurchaseAssetFiat.text = item.marketItem?.getFaitPrice()
            itemPurchaseAssetFiat.isSelected = true
            // The sparkline is hidden when its list is null or empty, yet setData still receives
            // that list in every case.
            itemPurchaseAssetSparkline.isVisible = item.marketItem?.sparkline?.isNotEmpty() ?: false
            itemPurchaseAssetSparkline.setData(item.marketItem?.sparkline)
            root.setOnClickListener { callback(item) }
        }

        private fun MarketItem.getFaitPrice() = price?.withSuffix(binding.root.context, currency, exchangeRate, true)
        private fun MarketItem.getMarketCap() = marketCap?.withSuffix(binding.root.context, currency, exchangeRate, true)
    }
}
