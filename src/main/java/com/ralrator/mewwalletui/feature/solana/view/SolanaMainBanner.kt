/*
 * Draws a card with a multi-color linear gradient as its background and an AngleGradientDrawable
 * on its button, both built once during construction from fixed color and offset tables. bind then
 * passes close and button taps to caller lambdas.
 */
package com.ralrator.mewwalletui.feature.solana.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.AngleGradientDrawable
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.BannerSolanaMainBinding

class SolanaMainBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * cardRadius and buttonRadius must stay above init, because property initializers run in
     * declaration order and the gradient builders called from init read them.
     */
    private val cardRadius = resources.getDimension(R.dimen.dimen_16dp)
    private val buttonRadius = resources.getDimension(R.dimen.dimen_8dp)

    private val binding = BannerSolanaMainBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each color pairs with the offset at the same index in buttonColorPositions, so the two
     * arrays must keep the same length, eight here.
     */
    private val buttonGradientColors = intArrayOf(
        Color.parseColor("#9945FF"),
        Color.parseColor("#9548FC"),
        Color.parseColor("#8F4CF8"),
        Color.parseColor("#8752F3"),
        Color.parseColor("#5497D5"),
        Color.parseColor("#43B4CA"),
        Color.parseColor("#28E0B9"),
        Color.parseColor("#19FB9B")
    )
    private val buttonColorPositions = floatArrayOf(
        0.08f,
        0.13f,
        0.20f,
        0.30f,
        0.50f,
        0.60f,
        0.72f,
        0.97f
    )

    /**
     * Pairs index by index with the six entries of strokeColorPositions, which setColors uses as
     * offsets along the bottom-left to top-right line.
     */
    private val strokeGradientColors = intArrayOf(
        Color.parseColor("#9945FF"),
        Color.parseColor("#8752F3"),
        Color.parseColor("#5497D5"),
        Color.parseColor("#43B4CA"),
        Color.parseColor("#28E0B9"),
        Color.parseColor("#19FB9B")
    )
    private val strokeColorPositions = floatArrayOf(
        0.08f,
        0.30f,
        0.50f,
        0.60f,
        0.72f,
        0.97f
    )

    init {
        // The gradient's cornerRadius and the card radius set below both use cardRadius, so the
        // painted background and the card outline share the same corner curve.
        background = getStrokeGradient()
        cardElevation = 0.0f
        radius = cardRadius

        binding.bannerSolanaMainButton.background = getButtonBackgroundGradient()
        binding.bannerSolanaMainButton.radius = buttonRadius
    }

    private fun getButtonBackgroundGradient(): Drawable = AngleGradientDrawable(
        buttonGradientColors,
        buttonColorPositions,
        16.0f,
        1.36f,
        2.75f,
        SizingUtils.dpToPx(14.0f),
        0.0f,
        buttonRadius
    )

    private fun getStrokeGradient() = GradientDrawable().apply {
        orientation = GradientDrawable.Orientation.BL_TR
        setColors(strokeGradientColors, strokeColorPositions)
        cornerRadius = cardRadius
    }

    /**
     * A view holds only one click listener, so calling bind again replaces both earlier handlers.
     */
    fun bind(onTry: () -> Unit, onClose: () -> Unit) {
        binding.bannerSolanaMainClose.setOnClickListener {
            onClose()
        }
        binding.bannerSolanaMainButton.setOnClickListener {
            onTry()
        }
    }

}
