/*
 * A rounded, outlined card with no shadow that, when its inner container is tapped, passes a fixed
 * guides URL to whatever handler the host has assigned.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.BannerGuidesBinding

class GuidesBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    private val binding = BannerGuidesBinding.inflate(LayoutInflater.from(getContext()), this, true)
    /**
     * Set by the host to decide what to do with the URL; while it is null, taps do nothing.
     */
    var onClick: ((url: String) -> Unit)? = null

    init {
        radius = resources.getDimension(R.dimen.dimen_16dp)
        cardElevation = 0f
        strokeColor = context.getColor(R.color.neutral_darker_20)
        strokeWidth = resources.getDimension(R.dimen.separator_size).toInt()

        // The listener sits on the inner container rather than on the card itself, and it reads
        // onClick when tapped, so a handler assigned after construction still applies.
        binding.bannerGuidesContainer.setOnClickListener { onClick?.invoke(GUIDES_URL) }
    }

    companion object {
        private const val GUIDES_URL = "https://guides.example/mini-guides-android/"
    }
}
