/*
 * Shows the Topper banner layout in a flat rounded card whose close icon is tinted white and
 * reports taps through callback.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.BannerTopperBinding

class TopperBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    
    var callback: (() -> Unit)? = null
    private val binding = BannerTopperBinding.inflate(LayoutInflater.from(context), this, true)
    
    init {
        radius = resources.getDimension(R.dimen.dimen_16dp)
        cardElevation = 0f
        
        binding.bannerTopperClose.setColorFilter(context.getColor(R.color.white))
        // callback is read at tap time, so it may be assigned after construction; while it is
        // null, the tap does nothing.
        binding.bannerTopperClose.setOnClickListener { callback?.invoke() }
    }
    
}
