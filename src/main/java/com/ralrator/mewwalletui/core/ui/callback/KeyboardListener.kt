/*
 * Detects the soft keyboard from a layout's height on each global layout pass: a positive height
 * below the reference means shown, back at or above it means hidden, and the callback runs only
 * when that state flips.
 */
package com.ralrator.mewwalletui.core.ui.callback

import android.view.ViewGroup
import android.view.ViewTreeObserver

internal class KeyboardListener(
    private val contentLayout: ViewGroup,
    private val callback: (Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Read once, at the first pass with a positive height, and taken as the keyboard-closed
     * height; e.g. 1800 then a pass at 1000 reports true.
     */
    private val referenceHeight by lazy { contentLayout.height }
    private var isKeyboardShown = false

    override fun onGlobalLayout() {
        val contentHeight = contentLayout.height
        if (contentHeight > 0) {
            if (!isKeyboardShown) {
                if (contentHeight < referenceHeight) {
                    isKeyboardShown = true
                    callback(true)
                }
            } else {
                if (contentHeight >= referenceHeight) {
                    isKeyboardShown = false
                    callback(false)
                }
            }
        }
    }

}

fun ViewGroup.setKeyboardListener(callback: (Boolean) -> Unit) =
    viewTreeObserver?.addOnGlobalLayoutListener(KeyboardListener(this, callback))
