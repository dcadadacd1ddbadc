/*
 * Specializes the wallet pager to show each account on a SwapCardView. The card receives the
 * account data, the listeners set on this adapter and a fixed note text.
 */
package com.ralrator.mewwalletui.feature.earn.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.AccountItem
import com.ralrator.mewwalletui.feature.exchange.view.SwapCardView

class LidoWalletsPagerAdapter : BaseWalletsPagerAdapter<BaseWalletsPagerAdapter.CardViewHolder>() {

    var onMaxClickListener: ((accountIndex: Int) -> Unit)? = null
    /**
     * Both lateinit listeners must be assigned before the first page is bound; otherwise bind
     * throws UninitializedPropertyAccessException. onMaxClickListener may stay null.
     */
    lateinit var onTextChangedListener: () -> Unit
    lateinit var onFocusListener: (view: AppCompatEditText) -> Unit

    override fun createCardHolder(view: View): CardViewHolder {
        return CardViewHolder(view)
    }

    override fun getCardView(context: Context) = SwapCardView(context)

    inner class CardViewHolder(view: View) : BaseWalletsPagerAdapter.CardViewHolder(view) {
        override fun bind(position: Int, item: AccountItem, isHidden: Boolean) {
            (view as SwapCardView).apply {
                setAccountData(item)
                bind(position, item, true, onFocusListener, null, onTextChangedListener, onMaxClickListener)
                setNoteText(R.string.binance_move_not_enough_balance)
            }
        }
    }
}
