/*
 * Replaces the toolbar's menu click listener with one that debounces a single action for every
 * item.
 */
package com.ralrator.mewwalletui.core.extension

import android.os.SystemClock
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

inline fun Toolbar.clickWithDebounce(debounceTime: Long = 2000L, crossinline action: () -> Unit) {
    this.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
        private var lastClickTime: Long = 0

        override fun onMenuItemClick(item: MenuItem?): Boolean {
            // With the default 2000 ms, a tap 1500 ms after an accepted one returns false and is
            // skipped.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                return false
            }
            action()
            lastClickTime = SystemClock.elapsedRealtime()
            return true
        }
    })
}
