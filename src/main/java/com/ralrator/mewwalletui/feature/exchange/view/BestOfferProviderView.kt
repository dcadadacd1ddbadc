/*
 * Shows a swap provider's title and logo and, when terms are given, an HTML sentence built from a
 * string resource with the terms inserted and clickable links. The string overload maps a name to
 * the provider enum and hides the whole view when no constant matches.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.ViewBestOfferProviderBinding
import com.ralrator.mewwalletui.feature.exchange.util.SwapProviderHelper

class BestOfferProviderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewBestOfferProviderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(provider: SwapProviderHelper.Provider, terms: String?) {
        binding.viewBestOfferProviderName.setText(provider.title)
        binding.viewBestOfferProviderImage.setImageResource(provider.simpleLogo)

        // Null or empty terms hide the text view but leave its earlier text in place.
        val isTermsAvailable = !terms.isNullOrEmpty()
        binding.viewBestOfferProviderText.isVisible = isTermsAvailable
        if (isTermsAvailable) {
            val text = context.getString(R.string.swap_best_offer_provider_text, terms)
            binding.viewBestOfferProviderText.text = StringUtils.fromHtml(text)
            // Lets link spans from the parsed HTML respond to taps.
            binding.viewBestOfferProviderText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setData(provider: String, terms: String?) {
        // valueOf needs the exact, case-sensitive constant name; an unknown name throws, which is
        // caught as null.
        val p  = try {
            SwapProviderHelper.Provider.valueOf(provider)
        } catch (e: IllegalArgumentException) {
            null
        }
        // A matching name makes the view visible again, so a view hidden by an earlier unknown
        // name recovers on reuse.
        p?.let { visibility = View.VISIBLE; setData(p, terms) } ?: run { visibility = View.GONE }
    }
}
