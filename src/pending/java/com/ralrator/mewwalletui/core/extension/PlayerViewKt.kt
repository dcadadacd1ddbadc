/*
 * Attaches a click callback to the player's fullscreen button, found by its exo_fullscreen id.
 */
package com.ralrator.mewwalletui.core.extension

import android.view.View
import androidx.media3.ui.PlayerView
import com.ralrator.mewwalletui.R

fun PlayerView.setOnFullscreenListener(callback: (View) -> Unit) {
    findViewById<View>(R.id.exo_fullscreen)
        .setOnClickListener(callback)
}
