/*
 * Shows DenverInfo cards in a RecyclerView, each with a title, an icon and a background tint.
 * Tapping a card passes its DenverInfoType to onClick. The adapter changes the list it was given
 * in place: addItem appends to it and skips any type already present. Types therefore work as
 * unique keys, so callers can find a card's position with getPositionByType and then its bound
 * views with getView.
 */
package com.ralrator.mewwalletui.feature.denver

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemDenverBinding

class DenverAdapter(
    private val items: MutableList<DenverInfo>,
    private val onClick: (clickedType: DenverInfoType) -> Unit
) : BaseRecyclerAdapter<DenverAdapter.DenverHomeItemHolder>() {

    inner class DenverHomeItemHolder(val binding: ItemDenverBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DenverInfo) = with(binding) {
            itemDenverTitle.setText(item.title)
            // Color.parseColor throws IllegalArgumentException when backgroundTint is malformed.
            itemDenverBackground.setCardBackgroundColor(Color.parseColor(item.backgroundTint))
            itemDenverIcon.setImageResource(item.imgResource)

            root.clickWithDebounce { onClick(item.type) }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DenverHomeItemHolder, position: Int) =
        holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DenverHomeItemHolder {
        val binding = ItemDenverBinding.inflate(
            getInflater(parent), parent, false
        )
        return DenverHomeItemHolder(binding)
    }

    fun addItem(item: DenverInfo) {
        val exist = items.firstOrNull { it.type == item.type }
        if (exist == null) {
            items.add(item)
            // The new item is always last, for example at index 3 in a list of four, so only that
            // row is announced.
            notifyItemInserted(items.lastIndex)
        }
    }

    fun getPositionByType(type: DenverInfoType): Int = items.indexOfFirst { it.type == type }

    companion object {
        /**
         * Returns null when that position has no laid-out holder or the RecyclerView is null.
         */
        fun getView(recyclerView: RecyclerView?, position: Int): ItemDenverBinding? =
            (recyclerView?.findViewHolderForAdapterPosition(position) as? DenverHomeItemHolder)
                ?.binding
    }
}
