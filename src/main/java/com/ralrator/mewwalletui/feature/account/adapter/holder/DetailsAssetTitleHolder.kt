/*
 * Binds the assets title row: the icon shows the drop-down drawable while hidden tokens are shown
 * and the drop-right drawable otherwise, and every row click calls the caller's toggle.
 */
package com.ralrator.mewwalletui.feature.account.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.ItemDetailsAssetsTitleBinding

class DetailsAssetTitleHolder(
    private val binding: ItemDetailsAssetsTitleBinding
) : RecyclerView.ViewHolder(binding.root){

    fun bind(isHiddenTokensShown: Boolean, clickListener: () -> Unit) {
        binding.itemDetailsAssetTitleIcon.setImageDrawable(
            binding.root.context.getDrawable(
                if(isHiddenTokensShown) R.drawable.drop_down else R.drawable.drop_right
            )
        )
        binding.root.setOnClickListener {
            clickListener.invoke()
        }
    }
}
