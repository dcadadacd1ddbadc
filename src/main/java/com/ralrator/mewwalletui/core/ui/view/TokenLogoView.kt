/*
 * Shows a token or currency logo either as a circular image icon or as a short text badge,
 * switching between the two by visibility. The symbol overload of setLogo puts the first two
 * letters in the badge and loads any url into the icon with an optional gradient border. The
 * url-only overload hides the badge entirely. setCurrencyLogo shows a currency sign in the badge.
 * The badge's text size comes from the TokenLogoView_textSize attribute.
 */
package com.ralrator.mewwalletui.core.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.ViewTokenLogoBinding
import com.ralrator.mewwalletui.feature.exchange.extension.setGradientOnBorder
import java.util.Currency
import java.util.Locale

class TokenLogoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Shared by all instances; setLogo reads it to decide whether to show the text badge
         * before it loads a url.
         */
        val cached: List<String> = mutableListOf<String>()
    }

    private val binding = ViewTokenLogoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TokenLogoView)

        // If the attribute is absent, the 14sp dimension is used. The value is in pixels, so it is
        // applied with COMPLEX_UNIT_PX.
        val textSize = attributes.getDimension(
            R.styleable.TokenLogoView_textSize, resources.getDimension(R.dimen.text_size_fixed_14sp)
        )
        attributes.recycle()

        binding.tokenLogoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setLogo(
        symbol: String,
        url: String? = null,
        rwa: Boolean = false
    ) {
        // For example, "eth" becomes "ET", and a one-letter symbol stays one letter.
        val tokenSymbol = symbol.take(2).uppercase()
        binding.tokenLogoText.text = tokenSymbol
        binding.tokenLogoText.setBackgroundResource(R.drawable.token_logo_text_background)

        if (!url.isNullOrEmpty()) {
            // For a url that is not in cached, the badge is shown first; in both cases
            // showLogo(true) then makes the icon visible.
            if (!cached.contains(url)) {
                showLogo(false)
            }
            ImageUtils.setCircularImage(context, binding.tokenLogoIcon, url)
            binding.tokenLogoIcon.setGradientOnBorder(rwa)
            showLogo(true)
        } else {
            showLogo(false)
        }
    }

    /**
     * Unlike the symbol overload, this hides the badge with GONE and clears the container
     * background, so an empty url leaves nothing visible.
     */
    fun setLogo(url: String? = null, rwa: Boolean = false) {
        binding.tokenLogoText.visibility = GONE
        binding.tokenLogoContainer.setBackgroundColor(Color.TRANSPARENT)

        if (!url.isNullOrEmpty()) {
            binding.tokenLogoIcon.visibility = VISIBLE
            ImageUtils.setCircularImage(context, binding.tokenLogoIcon, url)
            binding.tokenLogoIcon.setGradientOnBorder(rwa)
        } else {
            binding.tokenLogoIcon.visibility = GONE
        }
    }

    private fun showLogo(isEnable: Boolean) {
        // INVISIBLE, rather than GONE, keeps the hidden view's layout space.
        binding.tokenLogoIcon.visibility = if (isEnable) VISIBLE else INVISIBLE
        binding.tokenLogoText.visibility = if (!isEnable) VISIBLE else INVISIBLE
    }

    fun setCurrencyLogo(currency: String = "USD") {
        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // currency; "USD" with Locale.US gives "$".
        binding.tokenLogoText.text = Currency.getInstance(currency).getSymbol(Locale.US)
        binding.tokenLogoText.setBackgroundResource(R.drawable.token_logo_currency_background)
        // This replaces the attribute's text size with 16sp, and a later symbol setLogo call does
        // not restore it.
        binding.tokenLogoText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_fixed_16sp)
        )
        showLogo(false)
    }

    fun setImageResource(resId: Int) {
        binding.tokenLogoIcon.setImageResource(resId)
        showLogo(true)
    }
}
