/*
 * A rounded card banner that inflates its own layout and, on each bind, swaps between two fixed
 * sets of background, image, title and description. It then styles the text and close icon white
 * and sends close taps to the caller. onPause and onResume pass straight through to an optional
 * player field.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.BannerNftSinglePaidBinding

class NftSinglePaidBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this card, so its views become the card's
     * children and the returned binding reaches them.
     */
    private val binding = BannerNftSinglePaidBinding.inflate(LayoutInflater.from(context), this, true)
    private var player: ExoPlayer? = null

    enum class Type { SEASON, NFT }

    init {
        // This black tint lasts only until bind, which re-tints the same icon white.
        binding.bannerBundleClose.setColorFilter(context.getColor(R.color.black_full))
        setRadius(resources.getDimension(R.dimen.dimen_16dp))
        elevation = 0f
    }

    /**
     * Builds a top-to-bottom gradient from the given colours, with corners rounded by
     * SizingUtils.dpToPx(16f).
     */
    private fun getBackgroundGradient(colors: IntArray) =
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors).apply {
            cornerRadius = SizingUtils.dpToPx(16f)
        }

    /**
     * Every call sets all four views and replaces the click listener, so binding again with the
     * other type fully overwrites the earlier look; onClose runs on each tap of the close icon.
     */
    fun bind(type: Type, onClose: () -> Unit) {
        when (type) {
            Type.SEASON -> {
                setBackgroundResource(R.drawable.energy_banner_season10_background)
                binding.bannerBundleImage.setImageResource(R.drawable.energy_banner_season10)
                binding.bannerBundleTitle.setText(R.string.energy_main_banner_season_10_title)
                binding.bannerBundleDescription.setText(R.string.energy_main_banner_season_10_text)
            }
            Type.NFT -> {
                setBackgroundResource(R.drawable.energy_banner_season10_nft_background)
                binding.bannerBundleImage.setImageResource(R.drawable.energy_banner_season10_nft)
                binding.bannerBundleTitle.setText(R.string.energy_main_banner_nft_season_10_title)
                binding.bannerBundleDescription.setText(R.string.energy_main_banner_nft_season_10_text)
            }
        }
        // These styles apply after the when for both types, leaving the close icon white at 70%
        // opacity.
        binding.bannerBundleTitle.setTextColor(Color.WHITE)
        binding.bannerBundleDescription.setTextColor(Color.WHITE)
        binding.bannerBundleClose.setColorFilter(Color.WHITE)
        binding.bannerBundleClose.alpha = 0.7f
        binding.bannerBundleClose.setOnClickListener { onClose() }
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun onPause(): Unit? {
        return player?.pause()
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun onResume(): Unit? {
        return player?.play()
    }

}
