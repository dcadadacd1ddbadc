/*
 * A card that shows a staking token's lowercase symbol, its logo and an amount text field, and
 * reports that amount as a BigDecimal. It starts invisible, so a caller must make it visible once
 * a token is filled in. Its border shows only while setFocus(true) is in effect.
 */
package com.ralrator.mewwalletui.feature.earn.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.readBigDecimal
import com.ralrator.mewwalletui.databinding.ViewStakeAmountBinding
import java.math.BigDecimal
import java.util.Locale

class StakeAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    MaterialCardView(context, attrs, defStyleAttr) {
    private val binding: ViewStakeAmountBinding =
        ViewStakeAmountBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        preventCornerOverlap = false
        radius = resources.getDimension(R.dimen.dimen_8dp)
        strokeWidth = resources.getDimension(R.dimen.dimen_2dp).toInt()
        // Hidden until a token is known; StakingCardView.setToken makes it visible after calling
        // fill.
        visibility = INVISIBLE
    }

    fun fill(symbol: String, logo: String?) {
        // Locale.ENGLISH keeps lowercasing the same on every device; a Turkish locale, for
        // example, would otherwise turn "I" into a dotless i.
        binding.viewStakeAmountSymbol.text = symbol.lowercase(Locale.ENGLISH)
        binding.viewStakeAmountImage.setLogo(symbol, logo)
    }

    fun getAmount(): BigDecimal {
        // The value is parsed from whatever the text field holds at the moment of the call.
        return binding.viewStakeAmountText.readBigDecimal()
    }

    fun setAmount(amount: String) {
        binding.viewStakeAmountText.text = amount
    }

    fun setFocus(isFocused: Boolean) {
        // Focus changes only the border color; the 2dp stroke width set in init stays in place.
        strokeColor = if (isFocused) {
            context.getColor(R.color.default_color)
        } else {
            Color.TRANSPARENT
        }
    }
}
