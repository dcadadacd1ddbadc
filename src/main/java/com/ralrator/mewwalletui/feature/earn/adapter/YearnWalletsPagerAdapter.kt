/*
 * Supplies swap-style account cards to a wallets pager. Each card gets its account, primary
 * balance and, if one exists, a secondary token balance that also shows the token input. Callers
 * set the focus and text-change listeners before any card is bound. They can push a secondary
 * balance later through setSecondaryBalance, which redraws only the card with that address.
 */
package com.ralrator.mewwalletui.feature.earn.adapter

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletui.core.data.AccountItem
import com.ralrator.mewwalletui.feature.exchange.view.SwapCardView

class YearnWalletsPagerAdapter : BaseWalletsPagerAdapter<BaseWalletsPagerAdapter.CardViewHolder>() {
    var onMaxClickListener: ((Int) -> Unit)? = null
    var shouldSetToken = false
    /**
     * Must be assigned before the first bind, because bind reads it and reading an unset lateinit
     * property throws.
     */
    lateinit var onFocusListener: (AppCompatEditText) -> Unit
    lateinit var onTextChangedListener: () -> Unit

    override fun createCardHolder(view: View) = CardViewHolder(view)

    override fun getCardView(context: Context) = SwapCardView(context)

    inner class CardViewHolder(view: View) : BaseWalletsPagerAdapter.CardViewHolder(view) {
        override fun bind(position: Int, item: AccountItem, isHidden: Boolean) {
            val cardView = view as SwapCardView
            cardView.setAccount(item.address, item.name)
            cardView.setPrimaryBalance(item.balanceInfo)
            // The token input is hidden until a secondary balance exists, so the rebind triggered
            // by setSecondaryBalance is what reveals it.
            cardView.tokenInputView.visibility =
                if (item.secondaryBalanceInfo != null) View.VISIBLE else View.GONE
            item.secondaryBalanceInfo?.let {
                cardView.setBalance(it)
                cardView.setToken(it)
            }

            cardView.bind(
                position,
                item,
                shouldSetToken,
                onFocusListener,
                null,
                onTextChangedListener,
                onMaxClickListener
            )
        }
    }

    fun setSecondaryBalance(balanceInfo: BalanceInfo) {
        // Matches on address and updates only the first match; an address not in items is ignored
        // without refreshing anything.
        val index = items.indexOfFirst { it.address == balanceInfo.address }
        if (index > -1) {
            items[index].secondaryBalanceInfo = balanceInfo
            notifyItemChanged(index)
        }
    }
}
