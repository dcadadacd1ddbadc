/*
 * Supplies staking wallet cards to the shared pager base: the base obtains a StakingCardView from
 * getCardView and a holder from createCardHolder, and each bind fills the card from an AccountItem
 * and reports taps by position.
 */
package com.ralrator.mewwalletui.feature.earn.adapter

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isInvisible

import com.ralrator.mewwalletui.core.data.AccountItem
import com.ralrator.mewwalletui.feature.earn.view.StakingCardView

class StakingWalletsPagerAdapter : BaseWalletsPagerAdapter<StakingWalletsPagerAdapter.CardViewHolder>() {

    /**
     * Must be assigned before any card is tapped, because reading a lateinit property before it is
     * set throws.
     */
    lateinit var onSelectClickListener: (position: Int) -> Unit
    lateinit var onFocusListener: (view: AppCompatEditText) -> Unit

    override fun getCardView(context: Context) = StakingCardView(context)
    override fun createCardHolder(view: View) = CardViewHolder(view)

    inner class CardViewHolder(view: View) :
        BaseWalletsPagerAdapter.CardViewHolder(view) {

        override fun bind(position: Int, item: AccountItem, isHidden: Boolean) {
            val cardView = view as StakingCardView
            cardView.setAccountData(item)
            cardView.setToken(item.balanceInfo)
            cardView.setOnClickListener {
                onSelectClickListener.invoke(position)
            }
            // Hidden cards keep their layout space, since isInvisible leaves the view measured,
            // unlike gone.
            cardView.isInvisible = isHidden
        }
    }
}
