package com.ralrator.mewwalletui.feature.account.view

import android.annotation.SuppressLint
import android.view.View
import androidx.media3.ui.PlayerView
import com.ralrator.mewwalletui.core.extension.setOnFullscreenListener
import androidx.media3.common.Player

@SuppressLint("UnsafeOptInUsageError")
class SwitchPlayerFullscreen(
    private val player: Player,
    private val itemView: PlayerView,
    private val fullView: PlayerView,
    private val destroy: () -> Unit,
) {

    init {
        // The full view's fullscreen button leaves fullscreen instead of entering it.
        fullView.setOnFullscreenListener {
            onFullscreenButtonClick()
        }
    }

    private fun onFullscreenButtonClick() {
        toItem()
    }

    fun toFull() {
        fullView.visibility = View.VISIBLE
        // Move the player from the item view to the fullscreen view
        if (itemView !== fullView) {
            fullView.setPlayer(player)
            // When the same view is passed for both, the check above keeps this from clearing its
            // only player.
            itemView.setPlayer(null)
        }
    }

    fun toItem() {
        fullView.visibility = View.GONE
        // Move the player from the fullscreen view back to the item view
        if (fullView !== itemView) {
            itemView.setPlayer(player)
            fullView.setPlayer(null)
        }
        // destroy runs on every toItem() call, after the player is back on the item view.
        destroy.invoke()
    }
}
