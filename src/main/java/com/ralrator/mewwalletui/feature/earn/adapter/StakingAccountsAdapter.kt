/*
 * Lists staking accounts, each row showing the account name, the address formatted by StringUtils
 * and a card image that CardRenderer picks from the address. The adapter owns items and reports
 * its own changes in setData.
 */
package com.ralrator.mewwalletui.feature.earn.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.ItemStakingAccountBinding
import com.ralrator.mewwalletui.feature.earn.data.Account
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

class StakingAccountsAdapter : BaseRecyclerAdapter<StakingAccountsAdapter.StakingAccountHolder>() {

    val items: MutableList<Account> = arrayListOf()

    override fun onBindViewHolder(holder: StakingAccountHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StakingAccountHolder {
        return StakingAccountHolder(ItemStakingAccountBinding.inflate(getInflater(parent), parent, false))
    }

    override fun getItemCount() = items.size

    /**
     * The rows shown before are announced as removed; items are then added one at a time, each
     * announced at its new last index; the third account is inserted at index 2.
     */
    fun setData(data: List<Account>) {
        // The old size is read before clearing; after clear it would be 0, and the removal
        // notification would cover no rows.
        val removed = items.size
        items.clear()
        notifyItemRangeRemoved(0, removed)
        data.forEach {
            items.add(it)
            notifyItemInserted(items.lastIndex)
        }
    }

    /**
     * Holds the row binding and fills all three views on every bind, so a recycled row shows no
     * stale data.
     */
    class StakingAccountHolder(private val binding: ItemStakingAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Account) {
            binding.apply {
                itemStakingAccountName.text = data.name
                itemStakingAccountAddress.text = StringUtils.formatAddress(root.context, data.address)
                CardRenderer.setImage(itemStakingAccountCard, data.address)
            }
        }
    }
}
