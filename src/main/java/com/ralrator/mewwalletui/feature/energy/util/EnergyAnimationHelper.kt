/*
 * Fades a container's children in over 400 ms while leaving one video child untouched. It also
 * builds an ExoPlayer that plays the explode clip and then moves on to the explode-loop clip.
 */
package com.ralrator.mewwalletui.feature.energy.util

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup

import androidx.core.view.children
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.ralrator.mewwalletui.feature.account.util.ExoPlayerHelper

object EnergyAnimationHelper {

    /**
     * A null container returns here before any animator is created. Otherwise the call delegates
     * with no start delay.
     */
    fun ViewGroup?.animateAlpha(videoId: Int, onFinished: () -> Unit) {
        this ?: return
        animateAlpha(videoId, 0, onFinished)
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun createPlayerExplode(context: Context, onReady: (() -> Unit)? = null): ExoPlayer {
        return ExoPlayerHelper.build(context).apply {
            addMediaItem(MediaItem.fromUri(EnergyVideo.EXPLODE.getUrl(context)))
            addMediaItem(MediaItem.fromUri(EnergyVideo.EXPLODE_LOOP.getUrl(context)))
            // REPEAT_MODE_ALL lets playback move from EXPLODE on to EXPLODE_LOOP instead of
            // stopping after the first item.
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true

            // The lambda given to ExoPlayerHelper.callback switches to REPEAT_MODE_ONE, so once it
            // runs only the current item repeats instead of both cycling.
            with(ExoPlayerHelper) { callback(onReady) {
                repeatMode = Player.REPEAT_MODE_ONE
            } }
        }
    }

    fun ViewGroup?.animateAlpha(videoId: Int, delay: Long, onFinished: () -> Unit) {
        ValueAnimator.ofFloat(0f, 1f).setDuration(400L).apply {
            startDelay = delay
            addUpdateListener {
                val value = it.animatedValue as Float
                // Fades in every child except the video view
                this@animateAlpha?.children?.filter { v -> v.id != videoId }?.forEach { v ->
                    v.alpha = value
                }
                // The final frame reports 1f, so onFinished fires when the fade completes. With a
                // null receiver the animator still runs and still calls it.
                if (value >= 1f) onFinished()
            }
            start()
        }
    }
}
