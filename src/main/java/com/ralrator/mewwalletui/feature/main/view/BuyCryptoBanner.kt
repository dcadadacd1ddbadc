/*
 * A banner card with a two-colour top-to-bottom gradient background and a close control that calls
 * onClose. The gradient's corners and the card's radius share one dimension, so the two shapes
 * line up.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.BannerBuyCryptoBinding

class BuyCryptoBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: BannerBuyCryptoBinding = BannerBuyCryptoBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * onClose is read at click time; while it is null, close clicks do nothing.
     */
    var onClose: (() -> Unit)? = null

    private val cornerRadius = resources.getDimension(R.dimen.dimen_16dp)

    init {
        // getBackgroundGradient reads cornerRadius, which must be initialised above this init
        // block. Kotlin runs property initialisers and init blocks in source order, so moving the
        // field lower would make the gradient corners 0.
        background = getBackgroundGradient()
        radius = cornerRadius
        cardElevation = 0f

        binding.bannerBuyCryptoClose.setOnClickListener {
            onClose?.invoke()
        }
    }

    private fun getBackgroundGradient(): GradientDrawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                Color.parseColor("#007AFF"),
                Color.parseColor("#5856D6")
            )
        ).apply {
            // The label is needed because, inside apply, the bare name refers to the drawable's
            // own cornerRadius.
            this.cornerRadius = this@BuyCryptoBanner.cornerRadius
        }
    }
}
