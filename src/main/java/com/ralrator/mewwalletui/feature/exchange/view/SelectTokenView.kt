/*
 * Elevated card showing the selected token's symbol and logo, or placeholder text when no token is
 * chosen. The image's visibility doubles as the filled-or-empty state. fill shows the image, clear
 * hides it and restores the placeholder, and setPlaceholder checks it so that a filled token is
 * not overwritten.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.ViewSelectTokenBinding
import com.ralrator.mewwalletui.feature.exchange.extension.setTextWithOnGradient

class SelectTokenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    val binding = ViewSelectTokenBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The text that clear and setPlaceholder show; setPlaceholder can replace it.
     */
    @StringRes
    private var placeholderRes: Int = R.string.trade_select_asset

    init {
        elevation = resources.getDimension(R.dimen.dimen_2dp)
        radius = resources.getDimension(R.dimen.dimen_8dp)
        setCardBackgroundColor(context.getColor(R.color.surface_elevated_tertiary))
    }

    private fun showPlaceholder() {
        // The placeholder is always drawn with the gradient flag off, unlike fill, which passes
        // rwa.
        binding.viewSelectTokenSymbol.setTextWithOnGradient(context.getString(placeholderRes), false)
    }

    fun clear() {
        showPlaceholder()
        binding.viewSelectTokenImage.visibility = View.GONE
    }

    fun fill(symbol: String, logo: String?, rwa: Boolean) {
        binding.viewSelectTokenSymbol.setTextWithOnGradient(symbol, rwa)
        binding.viewSelectTokenImage.setLogo(symbol, logo, rwa)
        binding.viewSelectTokenImage.visibility = View.VISIBLE
    }

    fun setPlaceholder(@StringRes res: Int) {
        placeholderRes = res
        // A visible image means a token is filled, so only the stored resource changes here. The
        // new text appears on the next clear.
        if (binding.viewSelectTokenImage.visibility == View.VISIBLE) return
        showPlaceholder()
    }
}
