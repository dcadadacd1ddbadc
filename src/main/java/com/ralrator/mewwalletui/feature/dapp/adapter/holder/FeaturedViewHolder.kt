/*
 * Binds one featured dapp row to its icon, title and description, and reports taps on the row to
 * the adapter's callback.
 */
package com.ralrator.mewwalletui.feature.dapp.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.databinding.ItemDappFeaturedBinding

class FeaturedViewHolder(private val binding: ItemDappFeaturedBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DappInfo, callback: (DappInfo) -> Unit) {
        // The icon is set only when a resource is given; otherwise the view's image
        // is cleared.
        item.imgResource?.let {
            binding.itemDappFeaturedIcon.setImageResource(it)
        } ?: binding.itemDappFeaturedIcon.setImageDrawable(null)

        binding.itemDappFeaturedName.text = item.title
        binding.itemDappFeaturedDesc.text = item.desc
        // The listener is replaced on every bind, so a recycled holder passes its current item
        // rather than an earlier one.
        binding.root.clickWithDebounce { invokeItemCallback(callback, item) }
    }

    companion object {
        private fun invokeItemCallback(callback: (DappInfo) -> Unit, item: DappInfo) = run {
            callback(item)
        }
    }
}
