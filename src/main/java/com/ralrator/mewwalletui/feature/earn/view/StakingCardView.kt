/*
 * Fills the BaseCardView input slot with a StakeAmountView, which createInputView supplies. The
 * other methods cast inputView back to that type and forward each call to it. setToken fills and
 * reveals the view only for a non-null balance; a null balance leaves it as it was.
 */
package com.ralrator.mewwalletui.feature.earn.view

import android.content.Context
import android.util.AttributeSet
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import java.math.BigDecimal

class StakingCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    BaseCardView(context, attrs, defStyleAttr) {
    fun getAmount(): BigDecimal {
        return getStakeAmountView().getAmount()
    }

    /**
     * The cast throws ClassCastException if inputView is anything other than a StakeAmountView.
     */
    fun getStakeAmountView(): StakeAmountView = inputView as StakeAmountView

    fun setAmount(amount: String) {
        getStakeAmountView().setAmount(amount)
    }

    fun setFocus(isFocused: Boolean) {
        getStakeAmountView().setFocus(isFocused)
    }

    fun setToken(balanceInfo: BalanceInfo?) {
        balanceInfo?.let {
            getStakeAmountView().run {
                fill(balanceInfo.symbol, balanceInfo.logo)
                visibility = VISIBLE
            }
        }
    }

    override fun createInputView() = StakeAmountView(context)
}
