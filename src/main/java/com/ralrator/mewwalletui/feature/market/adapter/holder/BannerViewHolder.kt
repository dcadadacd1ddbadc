/*
 * Binds a collection banner row: title, optional description and call-to-action text, a click
 * target for the banner URL, a close button that collapses the row, and a muted video animation.
 * Each bind releases any previous ExoPlayer and builds a new one from a light or dark raw video
 * picked by the current theme. A placeholder stays visible until playback is ready. The pause,
 * play, resume and release methods give outside control over that single player.
 */
package com.ralrator.mewwalletui.feature.market.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionBanner
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.ThemeUtil
import com.ralrator.mewwalletui.databinding.ItemMarketCollectionBannerBinding
import com.ralrator.mewwalletui.feature.account.util.ExoPlayerHelper
import com.ralrator.mewwalletui.feature.energy.extension.getRawPath
import com.ralrator.mewwalletui.feature.market.util.RootContent

class BannerViewHolder(
    private val binding: ItemMarketCollectionBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Player built by the latest bind; null before the first bind and after release.
     */
    private var player: ExoPlayer? = null

    fun bind(banner: MarketCollectionBanner, style: String, onBannerClick: ((String, String) -> Unit)?, onBannerClose: ((String) -> Unit)?) {
        val context = binding.root.context

        binding.collectionBannerTitle.text = RootContent.BannerTitle(
            banner.bannerId,
            style,
            banner.title
        ).text(context)

        val description = banner.description
        binding.collectionBannerDescription.apply {
            visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
            text = RootContent.BannerDescription(
                banner.bannerId,
                style,
                banner.description
            ).text(context)
        }

        // Unlike the title and description, no banner field is passed in here. If the resulting
        // text is blank, or the banner has no URL, the button is hidden.
        val ctaText = RootContent.BannerCta(banner.bannerId, style, null).text(context)
        binding.collectionBannerCta.apply {
            text = ctaText
            visibility = if (banner.url.isNullOrBlank() || ctaText.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        val url = banner.url
        // Without a URL the row is made non-clickable. This also clears any listener left by a
        // previous bind of this recycled holder.
        if (url.isNullOrBlank()) {
            binding.root.setOnClickListener(null)
            binding.root.isFocusable = false
            binding.root.isClickable = false
        } else {
            binding.root.setOnClickListener { onBannerClick?.invoke(url, banner.bannerId) }
        }

        // Restores full height and visibility in case a previous bind's close button collapsed
        // this recycled row.
        itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        itemView.visibility = View.VISIBLE

        binding.collectionBannerClose.setOnClickListener {
            onBannerClose?.invoke(banner.bannerId)
            // Collapse the dismissed banner in place
            itemView.layoutParams.height = 0
            itemView.visibility = View.GONE
        }

        setupPlayer()
    }

    /**
     * Also swaps back to the placeholder; only resume or the ready state swaps to the video again.
     */
    fun pause() {
        player?.pause()
        showPlaceholder()
    }

    /**
     * Continues from the current position without changing whether the placeholder or the video is
     * visible.
     */
    fun play() {
        player?.play()
    }

    /**
     * Does nothing when no player exists. Otherwise it reattaches the player to the view, restarts
     * from the beginning and shows the video at once instead of waiting for the ready state.
     */
    fun resume() {
        val player = this.player ?: return
        binding.collectionBannerAnimation.player = player
        player.seekTo(0)
        player.play()
        showVideo()
    }

    fun release() {
        releasePlayer()
    }

    private fun setupPlayer() {
        // Releasing first keeps at most one player per holder across rebinds.
        releasePlayer()
        showPlaceholder()

        val context = binding.root.context
        val isDarkMode = ThemeUtil.isDarkMode(context)
        val resId = if (isDarkMode) R.raw.stocks_video_animation_dark else R.raw.stocks_video_animation_light
        val uri = resId.getRawPath(context)

        val player = ExoPlayerHelper.build(context, uri).apply {
            // Plays through once, muted.
            repeatMode = Player.REPEAT_MODE_OFF
            volume = 0f
        }

        // Keep the placeholder until the video is ready to render
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    showVideo()
                }
            }
        })
        binding.collectionBannerAnimation.player = player
        // Playback starts as soon as the media is prepared.
        player.playWhenReady = true

        this.player = player
    }

    private fun showPlaceholder() {
        binding.collectionBannerPlaceholder.visibility = View.VISIBLE
        binding.collectionBannerAnimation.visibility = View.INVISIBLE
    }

    private fun showVideo() {
        binding.collectionBannerPlaceholder.visibility = View.GONE
        binding.collectionBannerAnimation.visibility = View.VISIBLE
    }

    /**
     * Stops playback before releasing the player. It then drops both the field and the view's
     * reference so neither keeps the released player.
     */
    private fun releasePlayer() {
        player?.apply {
            playWhenReady = false
            release()
        }
        player = null
        binding.collectionBannerAnimation.player = null
        showPlaceholder()
    }
}
