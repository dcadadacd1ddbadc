/*
 * Shows a media3 Player inside Compose through a PlayerView with no controls, fit resizing, a
 * transparent shutter and rounded video corners. Visibility is handled through alpha, so the view
 * stays attached while hidden. PlayerLifecycle works separately: it plays on the host's ON_START,
 * pauses on ON_STOP, and pauses again when it leaves composition or its keys change.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

import androidx.annotation.OptIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import androidx.media3.common.Player

@OptIn(UnstableApi::class)
@Composable
internal fun ExoPlayerView(
    player: Player,
    modifier: Modifier = Modifier,
    isVisible: Boolean = true
) {
    // With alpha 0 the view stays laid out and keeps its player attached; it is only drawn
    // invisibly.
    AndroidView(
        modifier = modifier.alpha(if (isVisible) 1.0f else 0.0f),
        factory = { context: Context ->
            PlayerView(context).apply {
                useController = false
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                setShutterBackgroundColor(Color.TRANSPARENT)
                // If videoSurfaceView is null, the safe call skips rounding. The 24dp radius is
                // turned into pixels using the screen density.
                videoSurfaceView?.setRoundedCorners(24.dp(context))
                this.player = player
            }
        },
        onRelease = { view -> view.player = null },
        update = { view ->
            if (view.player != player) {
                // update runs on every recomposition. The view is only rebound when a different
                // player is passed in.
                view.player = player
            }
        },
    )
}

@Composable
fun PlayerLifecycle(player: Player?) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // The effect is keyed on both the owner and the player. A change to either disposes the old
    // observer, which also pauses the old player, and then registers a new one.
    DisposableEffect(lifecycleOwner, player) {

        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> player?.play()
                Lifecycle.Event.ON_STOP -> player?.pause()
                else -> Unit
            }
        }

        // Adding an observer replays events up to the current state. If the host is already
        // started, ON_START fires right away and play() is called.
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // Pausing here means playback does not continue once this composable leaves
            // composition.
            player?.pause()
        }
    }
}

private fun Int.dp(context: Context): Float {
    // Converts dp to pixels by multiplying by the density. For example, 24 at a density of 2.75
    // gives 66 px.
    return this * context.resources.displayMetrics.density
}

private fun View.setRoundedCorners(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The outline reads the view's current width and height each time it is asked, so
            // resizing is followed. The radius stays a fixed pixel value.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    // Without clipToOutline the outline would not clip drawing, and the corners would stay square.
    clipToOutline = true
}
