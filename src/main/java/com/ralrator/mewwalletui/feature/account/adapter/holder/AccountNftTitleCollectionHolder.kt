/*
 * Holds the NFT collection title row; bind sets no content and only wires a click on the whole row
 * that passes the clicked view to the caller.
 */
package com.ralrator.mewwalletui.feature.account.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.databinding.ItemAccountNftCollectionBinding

class AccountNftTitleCollectionHolder(
    private val binding: ItemAccountNftCollectionBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bind(clickListener: (View) -> Unit) {
        binding.root.setOnClickListener {
            clickListener.invoke(it)
        }
    }
}
