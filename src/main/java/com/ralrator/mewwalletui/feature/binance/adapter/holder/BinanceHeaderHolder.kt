/*
 * Shows a section header in the Binance list; bind takes a string resource id and sets it as the
 * header title.
 */
package com.ralrator.mewwalletui.feature.binance.adapter.holder

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletui.databinding.ItemBinanceHeaderBinding

class BinanceHeaderHolder(
    val context: Context,
    val binding: ItemBinanceHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(title: Int) {
        binding.itemBinanceHeaderTitle.setText(title)
    }
}
