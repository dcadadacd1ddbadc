/*
 * Backs a ViewPager2 of wallet account cards, with an optional trailing "add account" card. The
 * items list holds one AccountItem per visible account; a null entry stands for the add card,
 * which addOrRemoveAddCard keeps at the end. setData rebuilds the list from database accounts and
 * carries cached balances over. updateVisibleViews pushes new balances into items and into views
 * already on screen, found by a position-based tag that onBindViewHolder assigns. The card
 * listeners are lateinit, so they must be set before any account card is bound.
 */
package com.ralrator.mewwalletui.feature.main.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.main.view.wallet.BaseWalletCardView
import com.ralrator.mewwalletui.feature.main.view.wallet.CreateWalletCardView
import com.ralrator.mewwalletui.feature.main.view.wallet.WalletCardView

private const val ITEM_CARD_ADD = 0
private const val ITEM_CARD = 1

class MainAccountPagerAdapter : RecyclerView.Adapter<MainAccountPagerAdapter.CardViewHolder>() {

    companion object {
        /**
         * A tag such as "3View" ties a bound view to its adapter position, so getView can look it
         * up inside the pager.
         */
        private fun getTag(position: Int) = "${position}View"
        fun getView(pager: ViewPager2, position: Int) = pager.findViewWithTag<View>(getTag(position))
    }

    lateinit var onCardClickListener: (ExtBalanceInfo, Int) -> Unit
    lateinit var onReceiveClickListener: (Int) -> Unit
    lateinit var onSendClickListener: (ExtBalanceInfo) -> Unit
    lateinit var onCreateClickListener: CreateWalletCardView.Callback
    var onWatchOnlyClickListener: (() -> Unit)? = null
    var isWalletCreated = false
    /**
     * Positions whose views are bound INVISIBLE; they stay laid out but are not drawn.
     */
    private var hiddenItems = intArrayOf()

    private val items = mutableListOf<AccountItem?>()

    var isAddAccountEnabled = true

    var blockchain = Blockchain.ETHEREUM
        set(value) {
            field = value
            // Only re-runs the add-card check; the chosen blockchain is not read anywhere else in
            // this adapter.
            addOrRemoveAddCard()
        }

    class AccountItem(
        val name: String,
        val address: Address,
        val isWatchOnly: Boolean,
        var balanceInfo: ExtBalanceInfo? = null
    )

    fun getPositionByAddress(address: Address?): Int? {
        items.forEachIndexed { index, item ->
            if (item != null && item.address == address)
                return index
        }
        return null
    }

    /**
     * Assumes the add card is last. For [a, b, add], the new account gives [a, b, add, c].
     * Removing index lastIndex - 1 drops the add card, giving [a, b, c], and the removal is
     * reported at the add card's old index 2.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addAccount(address: Address) {
        isAddAccountEnabled = false
        items.add(AccountItem(name = "", address = address, isWatchOnly = false))
        notifyItemInserted(items.lastIndex)
        items.removeAt(items.lastIndex - 1)
        notifyItemRemoved(items.lastIndex)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<EntityAccount>) {
        val oldList = items.toList()
        items.clear()

        // Runs before hidden accounts are filtered out, so a hidden non-watch-only account still
        // counts as a created wallet.
        isWalletCreated = list.firstOrNull { !it.isWatchOnly } != null

        list.filter { !it.hide }.forEach { account ->
            items.add(
                AccountItem(
                    name = account.name,
                    address = account.address,
                    isWatchOnly = account.isWatchOnly,
                    balanceInfo = oldList.firstOrNull { it?.address == account.address }?.balanceInfo
                )
            )
        }
        addOrRemoveAddCard()
        notifyDataSetChanged()
    }

    fun updateVisibleViews(data: List<ExtBalanceInfo>, viewPager2: ViewPager2) {
        data.forEach { updatedItem ->
            items.forEachIndexed { index, account ->
                if (account != null && account.address == updatedItem.address) {
                    account.balanceInfo = updatedItem
                    // A card that is on screen is refilled in place. notifyItemChanged runs only
                    // when no view with that tag is found.
                    getView(viewPager2, index)?.also { view ->
                        when (view) {
                            is WalletCardView -> view.fill(
                                account.address,
                                account.name,
                                account.balanceInfo
                            )
                        }
                    } ?: notifyItemChanged(index)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun hideSideItems(position: Int) {
        // With zero or one card there are no neighbours, and hiddenItems keeps its previous value.
        if (itemCount > 1) {
            // Hides the neighbours of the current page. With 5 cards, position 0 gives [1],
            // position 4 gives [3], and position 2 gives [1, 3].
            hiddenItems = when (position) {
                0 -> {
                    intArrayOf(1)
                }
                itemCount - 1 -> {
                    intArrayOf(itemCount - 2)
                }
                else -> {
                    intArrayOf(position - 1, position + 1)
                }
            }
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showAllItems() {
        isAddAccountEnabled = true
        hiddenItems = intArrayOf()
        addOrRemoveAddCard()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        isWalletCreated = false
        isAddAccountEnabled = true

        hiddenItems = intArrayOf()
        addOrRemoveAddCard()
        notifyDataSetChanged()
    }

    /**
     * Keeps at most one null at the end. When enabled, a null is appended unless the last entry is
     * already null. When disabled, only a trailing null is removed.
     */
    fun addOrRemoveAddCard() {
        if (isAddAccountEnabled) {
            if (items.isEmpty() || items.last() != null) {
                items.add(null)
            }
        } else {
            if (items.isNotEmpty() && items.last() == null) {
                items.removeAt(itemCount - 1)
            }
        }
    }


    fun getItem(position: Int): AccountItem? = items.getOrNull(position)

    override fun getItemViewType(position: Int) =
        if (items.getOrNull(position) == null) ITEM_CARD_ADD else ITEM_CARD

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return if (viewType == ITEM_CARD_ADD) {
            CreateWalletCardView(parent.context).wrapInHolder()
        } else {
            WalletCardView(parent.context).wrapInHolder()
        }
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // The tag is reassigned on every bind, so a recycled view always carries its current
        // position.
        holder.view.tag = getTag(position)

        holder.bind(position, items.getOrNull(position), position in hiddenItems)
    }

    /*
     * Getting all addresses
     */
    fun getAddresses(): List<Address> = mutableListOf<Address>().apply {
        // Skips the add card.
        items.forEach { account ->
            account?.address?.let { address -> add(address) }
        }
    }

    /*
     * Getting all balances
     */
    fun getBalances(): List<ExtBalanceInfo> = mutableListOf<ExtBalanceInfo>().apply {
        // Skips the add card and accounts whose balance has not loaded yet.
        items.forEach { account ->
            account?.balanceInfo?.let { balance -> add(balance) }
        }
    }

    /**
     * Declared as an inner class so it can read the adapter's listeners, items and
     * isWalletCreated.
     */
    inner class CardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(
            position: Int,
            card: AccountItem?,
            isHidden: Boolean
        ) {
            if (card != null) {
                (view as WalletCardView).bind(
                    position,
                    card.address,
                    card.name,
                    card.balanceInfo,
                    onCardClickListener,
                    onReceiveClickListener,
                    onSendClickListener,
                    onWatchOnlyClickListener
                )
            } else {
                val accounts = items.filterNotNull()
                (view as CreateWalletCardView).bind(
                    when {
                        // The empty check must come before all(), because all() returns true for
                        // an empty list and would give WATCH_ONLY. For example, [watch, watch]
                        // gives WATCH_ONLY, while a mix of watch-only and other accounts falls
                        // through to FRESH.
                        isWalletCreated -> CreateWalletCardView.Type.ACCOUNT
                        accounts.isEmpty() -> CreateWalletCardView.Type.FRESH
                        accounts.all { item -> item.isWatchOnly } -> CreateWalletCardView.Type.WATCH_ONLY
                        else -> CreateWalletCardView.Type.FRESH
                    },
                    onCreateClickListener
                )
            }
            view.visibility = if (isHidden) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun BaseWalletCardView.wrapInHolder(): CardViewHolder {
        return CardViewHolder(this)
    }
}
