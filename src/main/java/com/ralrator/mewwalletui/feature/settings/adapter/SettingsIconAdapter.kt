/*
 * Lists every ActivityAlias as one row and highlights the one given at construction. A tap moves
 * the highlight to the tapped row, redraws the list and then reports the alias to onClick. When
 * the callback runs, the list already shows the new choice.
 */
package com.ralrator.mewwalletui.feature.settings.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup

import com.ralrator.mewwalletbl.data.ActivityAlias
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemSettingsIconBinding
import com.ralrator.mewwalletui.feature.settings.adapter.holder.SettingsIconHolder

class SettingsIconAdapter(
    current: ActivityAlias,
    private val onClick: (ActivityAlias) -> Unit
) : BaseRecyclerAdapter<SettingsIconHolder>() {
    private val items = ActivityAlias.values()
    /**
     * An ordinal works as an index here because values() keeps declaration order, so ordinal
     * equals row position.
     */
    private var selectedItem = current.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsIconHolder {
        val binding = ItemSettingsIconBinding.inflate(getInflater(parent), parent, false)
        return SettingsIconHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: SettingsIconHolder, position: Int) {
        holder.bind(items[position], selectedItem == position) {
            selectedItem = items[position].ordinal
            // Every row is redrawn, not just the two that changed, so the old highlight clears and
            // the new one appears. The lint suppression covers this full refresh.
            notifyDataSetChanged()
            onClick(items[position])
        }
    }

    override fun getItemCount() = items.size
}
