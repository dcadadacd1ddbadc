/*
 * A rounded, outlined card that shows a home banner's icon and title. The host calls setData with
 * the banner and the click action; each call overwrites the title and the click listener.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletbl.data.BannerInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.BannerMainAdBinding

class MainAdBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    private val binding = BannerMainAdBinding.inflate(LayoutInflater.from(getContext()), this, true)
    var callback: (() -> Unit)? = null

    init {
        radius = resources.getDimension(R.dimen.dimen_16dp)
        strokeColor = context.getColor(R.color.neutral_darker_20)
        strokeWidth = resources.getDimension(R.dimen.separator_size).toInt()
    }

    /**
     * Rebinds the card each time it is called. Only the most recent onClick runs, because
     * setOnClickListener replaces the previous listener.
     */
    fun setData(homeBanner: BannerInfo, onClick: () -> Unit) {
        // The icon is loaded only when the banner has one. With a null icon, the image view keeps
        // whatever an earlier setData call put there.
        homeBanner.icon?.let { ImageUtils.setAnimatedRoundedImage(context, binding.mainAdBannerIcon, it, 16) }
        binding.mainAdBannerText.text = homeBanner.title
        // The listener goes on the binding root, so a tap anywhere on the inflated content runs
        // onClick.
        binding.root.setOnClickListener { onClick.invoke() }
    }
}
