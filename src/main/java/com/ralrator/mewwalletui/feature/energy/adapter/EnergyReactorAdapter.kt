/*
 * Binds a list of strings into reactor item views, giving each item an 8dp margin on all sides.
 * The first item's left margin and the last item's right margin are widened to 20dp. Margins are
 * reassigned on every bind because holders are recycled across positions.
 */
package com.ralrator.mewwalletui.feature.energy.adapter

import android.view.ViewGroup
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.ItemEnergyReactorBinding
import com.ralrator.mewwalletui.feature.energy.adapter.holder.EnergyReactorHolder

class EnergyReactorAdapter(private val items: List<String>) : BaseRecyclerAdapter<EnergyReactorHolder>() {
    /**
     * Both margins are converted to pixels once, at construction.
     */
    val marginDefault = SizingUtils.dpToPx(8f).toInt()
    val marginStart = SizingUtils.dpToPx(20f).toInt()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: EnergyReactorHolder, position: Int) {
        // The cast assumes the item's layout params support margins.
        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams

        // A single item matches only this first branch: 20dp left, 8dp right. Three items get left
        // margins of 20, 8, 8 and right margins of 8, 8, 20.
        if (position == 0) {
            params.setMargins(marginStart, marginDefault, marginDefault, marginDefault)
        } else if (position == itemCount - 1) {
            params.setMargins(marginDefault, marginDefault, marginStart, marginDefault)
        } else {
            params.setMargins(marginDefault, marginDefault, marginDefault, marginDefault)
        }
        // The params are assigned back so the view applies the changed margins in its next layout.
        holder.itemView.layoutParams = params

        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnergyReactorHolder {
        val binding = ItemEnergyReactorBinding.inflate(getInflater(parent), parent, false)
        return EnergyReactorHolder(binding)
    }

}
