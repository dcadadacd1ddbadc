/*
 * Binds the favorites section title: the arrow icon turns to 90 degrees while favorites are shown
 * and back to 0 when collapsed, and a row click calls the caller's toggle.
 */
package com.ralrator.mewwalletui.feature.account.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.databinding.ItemAccountNftCollapsableBinding

class AccountNftTitleFavoritesHolder(
    private val binding: ItemAccountNftCollapsableBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(isFavoritesTokensShown: Boolean, clickListener: () -> Unit) {
        binding.itemAccountNftCollapsableIcon.rotation = if (isFavoritesTokensShown) 90f else 0f

        binding.root.setOnClickListener {
            clickListener.invoke()
        }
    }

}
