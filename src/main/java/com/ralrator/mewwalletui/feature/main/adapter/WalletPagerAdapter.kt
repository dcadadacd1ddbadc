/*
 * Feeds a ViewPager2 with one card per non-hidden account, followed by a single trailing card for
 * adding a wallet. setData rebuilds the list from account entities, keeps balances already known
 * for the same address, and sends change notifications position by position. updateVisibleViews
 * later attaches new balances. It fills a card in place when the pager holds a view tagged with
 * that position, and otherwise asks for a rebind. The tags set in onBindViewHolder link positions
 * to views, so a card can only be found this way after it has been bound.
 */
package com.ralrator.mewwalletui.feature.main.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.main.view.wallet.CreateWalletCardView
import com.ralrator.mewwalletui.feature.main.view.wallet.WalletCardView

class WalletPagerAdapter(
    private val accountCallback: WalletCardView.Callback,
    private val createCallback: CreateWalletCardView.Callback
) : RecyclerView.Adapter<WalletPagerAdapter.CardViewHolder>() {

    enum class CardType { ACCOUNT, ADD }

    inner class Item(
        val type: CardType,
        var account: AccountItem? = null,
        var balanceInfo: ExtBalanceInfo? = null
    )

    inner class AccountItem(
        val name: String,
        val address: Address,
        val isWatchOnly: Boolean
    )

    /**
     * The list starts with only the add card, so the pager shows something before setData runs.
     * The add card always stays last.
     */
    private val items = mutableListOf(Item(CardType.ADD))
    private var isAllWatchOnly: Boolean = false
    private var isWalletCreated: Boolean = true

    fun getAddresses(): List<Address> = items.mapNotNull { it.account?.address }

    fun getBalances(): List<ExtBalanceInfo> = items.mapNotNull { it.balanceInfo }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<EntityAccount>, viewPager2: ViewPager2) {
        // These flags pick the variant shown by the add card. Two watch-only accounts give
        // isWalletCreated false and isAllWatchOnly true. An empty list leaves both false.
        isWalletCreated = list.any { !it.isWatchOnly }
        isAllWatchOnly = list.all { it.isWatchOnly } && list.isNotEmpty()
        // The snapshot is taken before clearing so the old balances and the old size survive the
        // rebuild.
        val prevItems = items.toList()
        items.clear()
        list
            .filter { !it.hide }
            .forEach {
                // Hidden accounts are dropped here but still count toward the flags above.
                val balanceInfo =
                    prevItems.firstOrNull { i -> i.account?.address == it.address }?.balanceInfo
                items.add(
                    Item(
                        CardType.ACCOUNT,
                        AccountItem(it.name, it.address, it.isWatchOnly),
                        balanceInfo
                    )
                )
            }
        items.add(Item(CardType.ADD))

        // With 4 old items and 2 new ones, remove is 2, and positions 2 and 3 are reported as
        // removed. Positions 0 and 1 are then handled by the loop.
        val remove = prevItems.size - items.size
        if (remove > 0) notifyItemRangeRemoved(items.size, remove)

        for (i in items.indices) {
            val prevItem = prevItems.getOrNull(i)
            val curItem = items[i]
            // A row at a position past the old list's end is new; every other position is
            // refreshed in place.
            val itemInserted = prevItem == null
            val accountReplaced =
                curItem.type == CardType.ACCOUNT && prevItem?.account?.address != curItem.account?.address
            when {
                itemInserted -> notifyItemInserted(i)
                else -> notifyItemChanged(i)
            }
        }
    }

    /**
     * The enum ordinal serves as the view type, and onCreateViewHolder maps it back through
     * values().
     */
    override fun getItemViewType(position: Int) = items[position].type.ordinal

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // The tag has the form "<position>View", which lets getView find the card for a position
        // later.
        holder.view.tag = getTag(position)
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(
        when (CardType.values()[viewType]) {
            CardType.ADD -> CreateWalletCardView(parent.context)
            else -> WalletCardView(parent.context)
        }
    )

    inner class CardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: Item) = when (item.type) {
            // absoluteAdapterPosition is read at bind time and passed to the card.
            CardType.ACCOUNT -> view.bindCardAccount(absoluteAdapterPosition, item)
            CardType.ADD -> view.bindCardAdd()
        }
    }

    /**
     * Returns null without binding when an account item has no account.
     */
    private fun View.bindCardAccount(position: Int, item: Item) =
        item.account?.let {
            (this as WalletCardView).bind(
                position,
                it.address,
                it.name,
                item.balanceInfo,
                accountCallback
            )
        }

    private fun View.bindCardAdd() = (this as CreateWalletCardView).bind(
        when (isWalletCreated) {
            true -> CreateWalletCardView.Type.ACCOUNT
            else -> if (isAllWatchOnly) CreateWalletCardView.Type.WATCH_ONLY else CreateWalletCardView.Type.FRESH
        },
        createCallback
    )

    fun getItem(position: Int) = items.getOrNull(position)

    /**
     * Returns null instead of -1 when no account card has the address.
     */
    fun getPositionByAddress(address: Address) = items
        .indexOfFirst { it.type == CardType.ACCOUNT && it.account?.address == address }
        .takeIf { it >= 0 }

    /**
     * True whenever the list ends with the add card, which setData always appends.
     */
    fun isAddAccountEnabled() = items.isNotEmpty() && items.last().type == CardType.ADD

    fun updateVisibleViews(data: List<ExtBalanceInfo>, viewPager2: ViewPager2) {
        // Every item with a matching address gets the balance, so duplicate addresses are all
        // updated. Balances with no matching account are ignored.
        data.forEach { balance ->
            items
                .withIndex()
                .filter { it.value.account != null && it.value.account?.address == balance.address }
                .forEach { entry ->
                    entry.value.balanceInfo = balance
                    entry.value.account?.let { fillAccountCard(viewPager2, entry.index, it, balance) }
                }
        }
    }

    private fun fillAccountCard(
        pager: ViewPager2,
        i: Int,
        account: AccountItem,
        balanceInfo: ExtBalanceInfo?
    ) {
        // When no view is found, notifyItemChanged triggers a rebind that reads the balanceInfo
        // stored just before this call.
        val view = getView(pager, i)
        if (view != null) {
            (view as? WalletCardView)
                ?.fill(account.address, account.name, balanceInfo)
        } else {
            notifyItemChanged(i)
        }
    }

    companion object {
        /**
         * Position 3 gives "3View".
         */
        private fun getTag(position: Int) = "${position}View"

        fun getView(pager: ViewPager2, position: Int) =
            pager.findViewWithTag<View>(getTag(position))
    }
}
