/*
 * Shows one NFT tile in a list: bind loads the asset's preview into the icon through
 * ImageUtils.setSquareImage and registers a click that passes the same asset back to the caller.
 */
package com.ralrator.mewwalletui.feature.account.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.ItemAccountNftBinding
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset

class AccountNftHolder(
    private val binding: ItemAccountNftBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CachedNftAsset, callback: (CachedNftAsset) -> Unit) {
        ImageUtils.setSquareImage(
            binding.root.context,
            binding.itemAccountNftIcon,
            item.preview
        )
        // Registered again on every bind, so a reused holder reports the asset it is showing now.
        binding.root.clickWithDebounce {
            callback.invoke(item)
        }
    }

}
