/*
 * Binds the hidden-tokens section title using the collapsible title layout. bind hides the
 * favorite icon, sets the hidden-tokens title string, turns the arrow to 90 degrees when expanded
 * and 0 when collapsed, and forwards row clicks.
 */
package com.ralrator.mewwalletui.feature.account.adapter.holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.ItemAccountNftCollapsableBinding

class AccountNftTitleHiddenHolder(
    private val binding: ItemAccountNftCollapsableBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(isHiddenTokensShown: Boolean, clickListener: () -> Unit) {
        // The layout carries a favorite icon that this section does not show.
        binding.itemAccountNftFavoriteIcon.isVisible = false
        binding.itemAccountNftTitle.text = binding.root.context.getString(R.string.account_nft_hidden_title)
        binding.itemAccountNftCollapsableIcon.rotation = if (isHiddenTokensShown) 90f else 0f

        binding.root.setOnClickListener {
            clickListener.invoke()
        }
    }
}
