/*
 * Shows one logo view per token in a horizontal container, each forwarding its click to the given
 * callback, and collapses the whole row when the list is empty.
 */
package com.ralrator.mewwalletui.feature.market.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletui.databinding.ItemMarketCollectionRecentBinding
import com.ralrator.mewwalletui.databinding.ItemMarketRecentTokenBinding

class RecentViewHolder(private val binding: ItemMarketCollectionRecentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        tokens: List<MarketCollectionMeta>,
        onTokenClick: ((MarketCollectionMeta) -> Unit)?,
    ) {
        val hasTokens = tokens.isNotEmpty()
        // An empty list gets zero height as well as hidden, so the row takes no space; a later
        // non-empty bind restores wrap-content.
        itemView.layoutParams.height = if (hasTokens) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        itemView.requestLayout()
        itemView.isVisible = hasTokens
        if (!hasTokens) return

        val container = binding.recentTokensContainer
        // Holders are recycled, so views from a previous bind must be cleared or they would stack.
        container.removeAllViews()

        val inflater = LayoutInflater.from(binding.root.context)
        for (token in tokens) {
            // Inflated unattached so it can be added once, explicitly, below.
            val item = ItemMarketRecentTokenBinding.inflate(inflater, container, false)
            item.recentTokenIcon.setLogo(token.symbol.orEmpty(), token.icon, token.isRwa())
            item.root.setOnClickListener { onTokenClick?.invoke(token) }
            container.addView(item.root)
        }
    }
}
