/*
 * Sends clicks on the exo_fullscreen view inside the player to callback.
 */
package com.ralrator.mewwalletui.core.extension

import android.view.View
import androidx.media3.ui.PlayerView
import com.ralrator.mewwalletui.R

fun PlayerView.setOnFullscreenListener(callback: (View) -> Unit) {
    findViewById<View>(R.id.exo_fullscreen).setOnClickListener { callback(it) }
}
