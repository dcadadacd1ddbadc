/*
 * Swap amount card built on BaseCardView, whose input view is created here as a TokenInputView.
 * Amount, token and focus calls are forwarded to that input; the inherited protocolView shows the
 * chain, and showNote toggles a note. bind wires the input's callbacks for one list item at a
 * given position and, when asked, also fills the token and balance.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletui.core.data.AccountItem
import com.ralrator.mewwalletui.feature.earn.view.BaseCardView
import java.math.BigDecimal

class SwapCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardView(context, attrs, defStyleAttr) {

    /**
     * The base class uses this to build inputView. The cast in tokenInputView is valid only
     * because this returns a TokenInputView.
     */
    override fun createInputView() = TokenInputView(context)

    val tokenInputView: TokenInputView
        get() = inputView as TokenInputView

    val amount: BigDecimal
        get() = tokenInputView.getAmount()

    /**
     * shouldNote defaults to false, so a plain amount update hides any note that was showing.
     */
    fun setAmount(amount: String, shouldNote: Boolean = false) {
        tokenInputView.setAmount(amount)
        showNote(shouldNote)
    }

    fun setBlockchain(blockchain: Blockchain, isProtocolVisible: Boolean = false) {
        protocolView.setProtocol(blockchain)
        protocolView.visibility = if (isProtocolVisible) View.VISIBLE else View.GONE
    }

    fun setFocus() {
        tokenInputView.setFocus(true)
    }

    fun setToken(balanceInfo: BalanceInfo) {
        tokenInputView.fill(balanceInfo.symbol, balanceInfo.logo)
        setBalance(balanceInfo)
    }

    fun bind(
        position: Int,
        item: AccountItem,
        shouldSetToken: Boolean,
        onFocusListener: (AppCompatEditText) -> Unit,
        onSelectClickListener: (() -> Unit)?,
        onTextChanged: () -> Unit,
        onMaxClickListener: ((Int) -> Unit)? = null
    ) {
        // Items without balanceInfo are skipped entirely: no callbacks are wired and the token is
        // not set.
        val balance = item.balanceInfo ?: return
        with(tokenInputView){
            // position is captured in the max lambda so that onMaxClickListener learns which item
            // was tapped.
            bind(
                onFocusListener,
                onSelectClickListener,
                {
                    // Typing hides the note before notifying the caller, so a note shown by
                    // setAmount(amount, true) lasts until the user edits the amount.
                    this@SwapCardView.showNote(false)
                    onTextChanged.invoke()
                },
                { onMaxClickListener?.invoke(position) }
            )
        }
        // When shouldSetToken is false, the current symbol, logo and balance are left as they are.
        if (shouldSetToken) setToken(balance)
    }
}
