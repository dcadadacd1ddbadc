/*
 * Binds the favorites row of the market list, where the edit control is shown only when binding
 * enables it.
 */
package com.ralrator.mewwalletui.feature.market.adapter.holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.databinding.ItemMarketFavoritesBinding

class MarketFavoritesHolder(
        private val binding: ItemMarketFavoritesBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
            isEnabled: Boolean,
            callback: ((MarketItem?) -> Unit)? = null
    ) {
        binding.itemMarketFavoritesEdit.isVisible = isEnabled
        // A debounced tap on the edit control invokes the optional callback with null instead of a
        // market item, and does nothing if no callback was given.
        binding.itemMarketFavoritesEdit.clickWithDebounce { callback?.invoke(null) }
    }
}
