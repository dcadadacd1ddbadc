/*
 * Supplies SwapCardView pages to the base wallets pager. Each page is bound with this adapter's
 * listeners, the shouldSetToken flag and blockchain, all read at bind time, so changes apply only
 * to pages bound afterwards. The lateinit listeners must be assigned before the first page binds,
 * or bind throws UninitializedPropertyAccessException.
 */
package com.ralrator.mewwalletui.feature.binance.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.AccountItem
import com.ralrator.mewwalletui.feature.earn.adapter.BaseWalletsPagerAdapter
import com.ralrator.mewwalletui.feature.exchange.view.SwapCardView

internal class BinanceWalletsPagerAdapter : BaseWalletsPagerAdapter<BinanceWalletsPagerAdapter.CardViewHolder>() {

    //region Variables
    lateinit var onSelectClickListener: () -> Unit
    lateinit var onTextChangedListener: () -> Unit
    lateinit var onFocusListener: (amountView: AppCompatEditText) -> Unit
    /**
     * Optional, unlike the listeners above; it is passed as null when unset.
     */
    var onMaxClickListener: ((Int) -> Unit)? = null
    //endregion

    //region Variables
    var shouldSetToken = true
    /**
     * Defaults to Ethereum until the owner sets it.
     */
    var blockchain = Blockchain.ETHEREUM
    //endregion

    override fun createCardHolder(view: View): CardViewHolder {
        return CardViewHolder(view)
    }

    override fun getCardView(context: Context): SwapCardView {
        return SwapCardView(context)
    }

    //region Inner classes
    inner class CardViewHolder(view: View) : BaseWalletsPagerAdapter.CardViewHolder(view) {

        override fun bind(
            position: Int,
            account: AccountItem,
            isHidden: Boolean
        ) {
            (view as SwapCardView).apply {
                accountData = account
                bind(
                    position,
                    account,
                    shouldSetToken,
                    onFocusListener,
                    onSelectClickListener,
                    onTextChangedListener,
                    onMaxClickListener
                )
                // INVISIBLE keeps the card's layout space while hiding it.
                visibility = if (isHidden) View.INVISIBLE else View.VISIBLE
                setBlockchain(blockchain, true)
                // Every card gets the same not-enough-balance note text.
                setNoteText(R.string.binance_move_not_enough_balance)
            }
        }

    }
    //endregion
}
