/*
 * Lists every AppLanguage value as one row and highlights the row for the language given at
 * construction. A tap only forwards that language to onClick. The selection index is never
 * reassigned in this adapter, so the highlight does not move on its own.
 */
package com.ralrator.mewwalletui.feature.settings.adapter

import android.view.ViewGroup

import com.ralrator.mewwalletbl.data.AppLanguage
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemSettingsLanguageBinding
import com.ralrator.mewwalletui.feature.settings.adapter.holder.SettingsLanguageHolder

class SettingsLanguageAdapter(
    currentLanguage: AppLanguage,
    private val onClick: (AppLanguage) -> Unit
) : BaseRecyclerAdapter<SettingsLanguageHolder>() {
    private val items = AppLanguage.values()
    /**
     * This index works because values() returns languages in declaration order, so a language's
     * ordinal is its row position.
     */
    private var selectedItem = currentLanguage.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsLanguageHolder {
        val binding = ItemSettingsLanguageBinding.inflate(getInflater(parent), parent, false)
        return SettingsLanguageHolder(binding)
    }

    override fun onBindViewHolder(holder: SettingsLanguageHolder, position: Int) {
        holder.bind(items[position], selectedItem == position) {
            onClick(items[position])
        }
    }

    override fun getItemCount() = items.size
}
