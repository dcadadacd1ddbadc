/*
 * Shows a fixed list of named links, one row each, and tapping a row's link passes that row's url
 * to callback. Holders are inner classes so they can reach callback. bind sets the text and the
 * click action each time a row is shown.
 */
package com.ralrator.mewwalletui.feature.account.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemNftSocialBinding
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftSocial

open class NftSocialAdapter(
    private val items: List<CachedNftSocial>,
    val callback: (String) -> Unit
) :
    BaseRecyclerAdapter<NftSocialAdapter.NftSocialHolder>() {

    override fun onBindViewHolder(holder: NftSocialHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NftSocialHolder {
        val binding = ItemNftSocialBinding.inflate(getInflater(parent), parent, false)
        return NftSocialHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    inner class NftSocialHolder(val binding: ItemNftSocialBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CachedNftSocial) {
            with(binding) {
                itemNftSocialText.setText(data.name)
                // The click action captures the data from this bind, so a recycled holder reports
                // the url of the item it shows now.
                itemNftSocialLink.clickWithDebounce {
                    callback(data.url)
                }
            }
        }
    }
}
