/*
 * Card banner warning about a scam dapp search, drawn with an error-coloured outline and no
 * shadow. Its close button forwards taps to callback, which the host sets after creating the view.
 */
package com.ralrator.mewwalletui.feature.dapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.databinding.BannerDappSearchScamBinding

class DappScamBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * Nothing happens on close while this is null.
     */
    var callback: (() -> Unit)? = null

    private val binding: BannerDappSearchScamBinding =
        BannerDappSearchScamBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Both cardElevation and elevation are zeroed so the card shows only its stroke.
        radius = resources.getDimension(R.dimen.dimen_8dp)
        cardElevation = 0f
        elevation = 0f
        strokeColor = context.getColor(R.color.error)
        // The dimension is truncated to whole pixels, as strokeWidth takes an Int.
        strokeWidth = resources.getDimension(R.dimen.separator_size).toInt()

        // The debounce keeps rapid repeated taps from invoking the callback more than once.
        binding.dappScamSearchBannerClose.clickWithDebounce {
            callback?.invoke()
        }
    }
}
