/*
 * Lists every AppCurrency value as one row and highlights the row whose position matches the
 * currency passed in. Tapping a row only reports that currency to onClick. The highlight is set
 * once at construction and is not moved by this adapter.
 */
package com.ralrator.mewwalletui.feature.settings.adapter

import android.view.ViewGroup

import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemSettingsCurrencyBinding
import com.ralrator.mewwalletui.feature.settings.adapter.holder.SettingsCurrencyHolder

class SettingsCurrencyAdapter(
    currentCurrency: AppCurrency,
    private val onClick: (AppCurrency) -> Unit
) : BaseRecyclerAdapter<SettingsCurrencyHolder>() {
    private val items = AppCurrency.values()
    /**
     * Positions line up with ordinals because values() returns constants in declaration order, so
     * comparing selectedItem with position finds the current currency.
     */
    private var selectedItem = currentCurrency.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsCurrencyHolder {
        val binding = ItemSettingsCurrencyBinding.inflate(getInflater(parent), parent, false)
        return SettingsCurrencyHolder(binding)
    }

    override fun onBindViewHolder(holder: SettingsCurrencyHolder, position: Int) {
        holder.bind(items[position], selectedItem == position) {
            onClick(items[position])
        }
    }

    override fun getItemCount() = items.size
}
