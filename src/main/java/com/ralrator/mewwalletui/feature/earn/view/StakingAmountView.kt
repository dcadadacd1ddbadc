/*
 * An elevated card that shows a staking amount next to a Blockchain.ETHEREUM logo, which is set
 * once during construction. Callers write the amount as a string through setAmount. They read it
 * back as a BigDecimal through the amount property, which parses the text again each time rather
 * than caching a value.
 */
package com.ralrator.mewwalletui.feature.earn.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.readBigDecimal
import com.ralrator.mewwalletui.databinding.ViewStakingAmountBinding
import java.math.BigDecimal

class StakingAmountView : MaterialCardView {

    val binding: ViewStakingAmountBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        binding = ViewStakingAmountBinding.inflate(LayoutInflater.from(context), this, true)

        elevation = resources.getDimension(R.dimen.dimen_2dp)
        radius = resources.getDimension(R.dimen.dimen_8dp)
        setCardBackgroundColor(context.getColor(R.color.surface_elevated_tertiary))

        with(binding.viewStakingAmountImage) {
            val blockchain = Blockchain.ETHEREUM
            setLogo(blockchain.symbol, blockchain.icon)
        }
    }

    /**
     * Computed on every read from the text view, so it follows the current text, whether that came
     * from setAmount or from any other change to the view.
     */
    val amount: BigDecimal
        get() = binding.viewStakingAmountText.readBigDecimal()

    fun setAmount(amount: String) {
        binding.viewStakingAmountText.text = amount
    }
}
