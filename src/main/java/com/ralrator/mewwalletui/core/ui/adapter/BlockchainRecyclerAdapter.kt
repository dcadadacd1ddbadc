/*
 * Lists every Blockchain enum value as a row and marks the row whose chainId matches the
 * blockchain passed in. Tapping a row passes that row's Blockchain to the callback, but the
 * adapter never changes which row is marked.
 */
package com.ralrator.mewwalletui.core.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.core.extension.getBlockchainIcon
import com.ralrator.mewwalletui.databinding.ItemBlockchainSpinnerBinding

class BlockchainRecyclerAdapter(
    private val selectedBlockchain: Blockchain,
    private val onClickListener: (blockchain: Blockchain) -> Unit,
) : androidx.recyclerview.widget.RecyclerView.Adapter<BlockchainRecyclerAdapter.Vh>() {
    /**
     * The row count follows the enum, so adding a Blockchain value adds a row.
     */
    override fun getItemCount(): Int = Blockchain.values().size

    override fun onBindViewHolder(holder: Vh, position: Int) {
        holder.setData(
            Blockchain.values()[position],
            Blockchain.values()[position].chainId == selectedBlockchain.chainId
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh {
        return Vh(
            ItemBlockchainSpinnerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    inner class Vh(private val binding: ItemBlockchainSpinnerBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        fun setData(data: Blockchain, isSelected: Boolean) {
            binding.blockchainSpinnerItemIcon.setImageResource(data.getBlockchainIcon())
            binding.blockchainSpinnerItemProtocol.isVisible = false
            binding.blockchainSpinnerItemTitle.text = data.title
            binding.blockchainSpinnerItemSelected.isVisible = isSelected
            // The check mark is tinted with the selected blockchain's color, not this row's color.
            binding.blockchainSpinnerItemSelected.setColorFilter(selectedBlockchain.color)
            // The listener is set again on each bind, so a recycled row reports the data it
            // currently shows.
            binding.root.setOnClickListener {
                onClickListener(data)
            }
        }
    }
}
