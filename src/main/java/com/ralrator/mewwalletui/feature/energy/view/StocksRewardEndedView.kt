/*
 * A material card that inflates its layout and, on construction, fixes its color, elevation and
 * radius, then fills its text from an HTML string resource. It holds no state and exposes no
 * methods.
 */
package com.ralrator.mewwalletui.feature.energy.view

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.ViewStockRewardsEndedBinding

class StocksRewardEndedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ViewStockRewardsEndedBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setCardBackgroundColor(Color.parseColor("#BA42FF"))
        cardElevation = 0f

        radius = resources.getDimension(R.dimen.dimen_16dp)

        // The string resource is parsed as HTML, so markup in it becomes styled text rather than
        // literal tags.
        binding.energyStockRewardsEndedText.text = StringUtils.fromHtml(
            context,
            R.string.energy_stock_rewards_ended_text
        )
        // Without LinkMovementMethod, any links in the parsed text would be drawn but would not
        // react to taps.
        binding.energyStockRewardsEndedText.movementMethod = LinkMovementMethod.getInstance()
    }
}
