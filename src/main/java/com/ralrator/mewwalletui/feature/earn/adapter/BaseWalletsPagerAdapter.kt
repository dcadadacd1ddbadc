/*
 * Provides the shared page adapter for wallet cards in a ViewPager2; subclasses supply the card
 * view and the holder that binds it. Items are AccountItem values built from accounts or from
 * balance info. A set of hidden positions is passed to every bind, so the pages beside the current
 * one can be drawn as hidden. Each bound view is tagged with its position, and getView uses that
 * tag to find a page in the pager.
 */
package com.ralrator.mewwalletui.feature.earn.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.core.data.AccountItem
import com.ralrator.mewwalletui.feature.earn.data.Account
import com.ralrator.mewwalletui.feature.earn.view.BaseCardView

abstract class BaseWalletsPagerAdapter<T : BaseWalletsPagerAdapter.CardViewHolder> : RecyclerView.Adapter<BaseWalletsPagerAdapter.CardViewHolder>() {

    val items: MutableList<AccountItem> = ArrayList()
    /**
     * Positions bound as hidden; empty means every page is shown, and each change triggers a full
     * rebind.
     */
    private var hiddenItems = intArrayOf()

    abstract fun getCardView(context: Context): BaseCardView
    abstract fun createCardHolder(view: View): CardViewHolder

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.view.tag = getTag(position)
        holder.bind(position, items[position], hiddenItems.contains(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return createCardHolder(getCardView(parent.context))
    }

    fun getItem(position: Int): AccountItem? = items.getOrNull(position)

    override fun getItemCount() = items.size

    // Marks the pages next to the given position as hidden
    fun hideSideItems(position: Int) {
        if (itemCount > 1) {
            hiddenItems = when (position) {
                0 -> intArrayOf(1)
                // With 4 items, position 0 hides [1], position 3 hides [2] and position 2 hides
                // [1, 3]. A single item leaves hiddenItems as it was and skips the refresh.
                itemCount - 1 -> intArrayOf(itemCount - 2)
                else -> intArrayOf(position - 1, position + 1)
            }
            notifyDataSetChanged()
        }
    }

    fun showAllItems() {
        hiddenItems = intArrayOf()
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing, unlike setAccountData and setData, which replace the whole list.
     */
    fun addData(list: List<ExtBalanceInfo>) {
        items.addAll(list.map { AccountItem(it) })
        notifyDataSetChanged()
    }

    fun setAccountData(list: List<Account>) {
        items.clear()
        list.map { items.add(AccountItem(it.name, it.address, it.eth2Address)) }
        notifyDataSetChanged()
    }

    fun setData(list: List<EntityAccount>) {
        items.clear()
        list.map { items.add(AccountItem(it.name, it.address, it.eth2Address)) }
        notifyDataSetChanged()
    }

    fun updateData(data: List<ExtBalanceInfo>) {
        // An empty list is filled from the balances. Otherwise only items whose address matches a
        // balance are replaced and refreshed one by one, and balances with no matching address are
        // dropped.
        if (items.isEmpty()) {
            items.addAll(data.map { AccountItem(it) })
            notifyDataSetChanged()
        } else {
            data.map { balance ->
                val index = items.indexOfFirst { it.address == balance.address }
                if (index > -1) {
                    items[index] = AccountItem(balance)
                    notifyItemChanged(index)
                }
            }
        }
    }

    abstract class CardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(position: Int, item: AccountItem, isHidden: Boolean)
    }

    companion object {
        private fun getTag(position: Int) = "View$position"

        fun getView(pager: ViewPager2, position: Int) = pager.findViewWithTag<View>(getTag(position))
    }
}
