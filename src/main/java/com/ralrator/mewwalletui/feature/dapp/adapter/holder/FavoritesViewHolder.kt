/*
 * Binds one dapp row in the favorites list. It derives a host-based label and a cache file name
 * from the URL, then picks an icon from a remote image, a cached file or a default. Name and
 * description are filled with fallbacks. The remove button is shown and wired only when the
 * adapter enables it, and clicks are reported through FavoritesAdapter.Callback.
 */
package com.ralrator.mewwalletui.feature.dapp.adapter.holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.ItemDappFavoritesBinding
import com.ralrator.mewwalletui.feature.dapp.adapter.FavoritesAdapter
import com.ralrator.mewwalletui.feature.dapp.util.DappUrlUtil
import java.io.File
import java.net.URL

class FavoritesViewHolder(private val binding: ItemDappFavoritesBinding) : RecyclerView.ViewHolder(binding.root) {

    val defaultIcon by lazy { binding.root.context.getDrawable(R.drawable.dapp_icon_default) }

    fun bind(item: DappInfo, isRemoveEnabled: Boolean, callback: FavoritesAdapter.Callback) {
        val ctx = binding.root.context
        val url =
            if (DappUrlUtil.isUrl(item.url)) {
                URL(item.url).host
            } else {
                item.url
            }
        val icon = File(ctx.cacheDir, url + ".png")

        // The default is set first so that a recycled holder does not keep the previous row's icon
        // when neither source below applies.
        binding.itemDappFavoriteIcon.setImageDrawable(defaultIcon)

        if (item.img != null && item.img!!.startsWith("http")) {
            ImageUtils.setSquareImage(ctx, binding.itemDappFavoriteIcon, item.img!!)
        } else if (icon.exists()) {
            ImageUtils.setImageFile(binding.itemDappFavoriteIcon, icon)
        }

        binding.itemDappFavoriteName.text = item.title ?: url
        binding.itemDappFavoriteDesc.text = item.category ?: item.url

        binding.root.clickWithDebounce { clickItem(callback, item) }

        // Visibility is set in both branches because holders are reused. The remove callback
        // receives the full item URL, not the host.
        if (isRemoveEnabled) {
            binding.itemDappFavoriteClear.isVisible = true
            binding.itemDappFavoriteSeparator.isVisible = true
            binding.itemDappFavoriteClear.clickWithDebounce { removeItem(callback, item) }
        } else {
            binding.itemDappFavoriteClear.isVisible = false
            binding.itemDappFavoriteSeparator.isVisible = false
        }
    }

    companion object {
        private fun clickItem(callback: FavoritesAdapter.Callback, info: DappInfo) = run {
            callback.onItemClicked(info)
        }

        private fun removeItem(callback: FavoritesAdapter.Callback, info: DappInfo) = run {
            callback.onItemRemove(info.url)
        }
    }

    init {
        binding.itemDappFavoriteClear.setColorFilter(binding.root.context.getColor(R.color.neutral_middle))
    }
}
