/*
 * A flat card with a thin border that shows an amount received in two forms: the token amount and
 * its USD value. It always shows the Blockchain.ETHEREUM logo. The constructors all pass down to
 * the three-argument one, which inflates the layout and styles the card. After that, setTitle and
 * setData only write into the bound views, so they can be called in any order.
 */
package com.ralrator.mewwalletui.feature.earn.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.formatUsd
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.ViewReceiveAmountBinding
import java.math.BigDecimal

class ReceiveAmountView : MaterialCardView {

    val binding: ViewReceiveAmountBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Passing this with attachToParent true adds the layout's views as children of the card
        // itself.
        binding = ViewReceiveAmountBinding.inflate(LayoutInflater.from(context), this, true)

        cardElevation = 0f
        radius = SizingUtils.dpToPx(12f)
        strokeColor = context.getColor(R.color.neutral_darker_20)
        strokeWidth = SizingUtils.dpToPx(1f).toInt()
    }

    fun setTitle(title: String) {
        binding.viewReceiveAmountTitle.text = title
    }

    fun setData(amount: BigDecimal, price: BigDecimal) {
        // The fiat value is amount times price, kept at full BigDecimal precision until formatUsd
        // runs. For example, 2 tokens at a price of 1500 give 3000.
        binding.viewReceiveFiat.text = amount.multiply(price).formatUsd()
        binding.viewReceiveAmount.text = amount.formatMoney()
        with(binding.viewReceiveImage) {
            val blockchain = Blockchain.ETHEREUM
            setLogo(blockchain.symbol, blockchain.icon)
        }
    }
}
