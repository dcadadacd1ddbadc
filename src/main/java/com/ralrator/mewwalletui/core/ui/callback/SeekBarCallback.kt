/*
 * Implements every seek bar listener method as a no-op, so implementers override only the events
 * they need.
 */
package com.ralrator.mewwalletui.core.ui.callback

import android.widget.SeekBar

interface SeekBarCallback : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}

}
