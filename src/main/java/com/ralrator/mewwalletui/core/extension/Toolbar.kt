/*
 * Installs a toolbar menu listener that runs action at most once per debounce window, timed with
 * SystemClock.elapsedRealtime.
 */
package com.ralrator.mewwalletui.core.extension

import android.os.SystemClock
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

fun Toolbar.clickWithDebounce(debounceTime: Long = 2000L, action: () -> Unit) {
    this.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
        private var lastClickTime: Long = 0

        override fun onMenuItemClick(item: MenuItem): Boolean {
            // A click that comes within debounceTime of the last accepted click returns false and
            // is dropped. For example, with 2000 ms, a tap 1500 ms later is ignored.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return false
            else {
                action()
                // The time is recorded after action runs, so the window counts from when the
                // action finishes.
                lastClickTime = SystemClock.elapsedRealtime()
            }
            return true
        }
    })
}
