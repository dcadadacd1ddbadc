/*
 * Shows a flat rounded card whose whole surface and close icon forward taps to two optional
 * callbacks set by the owner. The banner keeps no state and doesn't hide itself; acting on a close
 * is left entirely to onCloseClicked.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.BannerEnkryptBinding

class EnkryptBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = BannerEnkryptBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both stay null until the owner assigns them; a tap before that does nothing.
     */
    var onBannerClicked: (() -> Unit)? = null
    var onCloseClicked: (() -> Unit)? = null

    init {
        setRadius(resources.getDimension(R.dimen.dimen_16dp))
        cardElevation = 0f

        binding.root.setOnClickListener {
            onBannerClicked?.invoke()
        }

        binding.bannerEnkryptClose.setColorFilter(context.getColor(R.color.black))

        binding.bannerEnkryptClose.setOnClickListener {
            onCloseClicked?.invoke()
        }
    }
}
