/*
 * An energy promo card with a gradient background and a shader-styled title. bind switches the
 * subtitle and image between two variants. A click anywhere on the card reports the bound isRwa
 * flag through callback.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.BannerEnergyBinding
import com.ralrator.mewwalletui.feature.energy.data.EnergyGradientHelper
import com.ralrator.mewwalletui.feature.energy.extension.setEnergyShader

class EnergyBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: BannerEnergyBinding = BannerEnergyBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Receives the isRwa value current at click time; while callback is null, clicks are ignored.
     */
    var callback: ((Boolean) -> Unit)? = null

    /**
     * isRwa is false until bind runs. Setting it directly changes what clicks report but does not
     * update the subtitle or the image.
     */
    var isRwa: Boolean = false

    init {
        background = EnergyGradientHelper.getBackgroundGradient(16, 26)

        cardElevation = 0f

        binding.bannerEnergyTitle.setEnergyShader(
            context.getString(R.string.energy_main_banner)
        )

        setOnClickListener { callback?.invoke(isRwa) }
    }

    /**
     * Stores the flag for later clicks, shows the subtitle only when isRwa is true, and picks the
     * matching image.
     */
    fun bind(isRwa: Boolean) {
        this.isRwa = isRwa

        binding.bannerEnergySubtitle.isVisible = isRwa

        binding.bannerEnergyImage.setImageResource(
            if (isRwa) {
                R.drawable.banner_blob_rwa_peggy
            } else {
                R.drawable.banner_blob_peggy
            }
        )
    }
}
