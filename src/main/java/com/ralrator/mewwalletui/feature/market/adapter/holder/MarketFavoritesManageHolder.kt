/*
 * Binds one market token row in a list for managing favorites. It fills the logo, name and symbol,
 * and shows a filled or blank star for the favorite state. Star taps and touches on the drag
 * handle go to caller lambdas together with the row's current adapter position. Listeners are set
 * again on every bind, so a recycled holder reports for the item it now shows.
 */
package com.ralrator.mewwalletui.feature.market.adapter.holder

import android.annotation.SuppressLint
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.databinding.ItemMarketFavoritesManageBinding

class MarketFavoritesManageHolder(
    private val binding: ItemMarketFavoritesManageBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The touch listener below consumes events without calling performClick, which is what this
     * lint suppression covers.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bind(
        item: MarketItem,
        isFavorite: Boolean,
        onDragStarted: (Int) -> Unit,
        onFavoriteClicked: (Int, Address) -> Unit
    ) {
        binding.itemManageFavoriteLogo.setLogo(
            item.symbol,
            item.pngIcon
        )
        // Empty names or symbols get fixed fallback text, so the row never shows blank labels.
        binding.itemManageFavoriteName.text = item.name.ifEmpty { "No Name Token" }
        binding.itemManageFavoriteSymbol.text = item.symbol.ifEmpty { "MNKY" }

        val starIcon = if (isFavorite) R.drawable.ic_star_fill else R.drawable.ic_star_blank
        binding.itemManageFavoriteStar.setImageDrawable(
            binding.root.context.getDrawable(starIcon)
        )
        binding.itemManageFavoriteStar.clickWithDebounce {
            // The position is read at tap time rather than captured at bind, so a row moved by
            // dragging reports its new index; NO_POSITION (for example, while the holder is
            // detached) is ignored.
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                onFavoriteClicked.invoke(it, item.contractAddress)
            }
        }

        // Only ACTION_DOWN starts a drag, and returning true consumes every touch event on the
        // handle.
        binding.itemManageFavoriteTouch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    onDragStarted.invoke(it)
                }
            }
            return@setOnTouchListener true
        }
    }
}
