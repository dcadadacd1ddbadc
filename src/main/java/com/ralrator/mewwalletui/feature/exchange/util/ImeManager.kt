package com.ralrator.mewwalletui.feature.exchange.util

import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.view.WindowManager

/**
 * Helper for managing input method on window.
 */
class ImeManager(private val window: Window, private val default: Mode) {

    // IME is hidden
    private fun setHidden() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    // IME is visible and the UI shrinks to fit
    private fun setResize() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    // IME is visible and the UI remains the same
    private fun setPan() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Each mode replaces the whole soft input mode, so a state flag and an adjust flag are never
     * combined.
     */
    fun set(mode: Mode) = when (mode) {
        Mode.RESIZE -> setResize()
        Mode.PAN -> setPan()
        Mode.HIDDEN -> setHidden()
    }

    /**
     * Restores the mode passed to the constructor.
     */
    fun setDefault() {
        set(default)
    }

    enum class Mode {
        RESIZE, PAN, HIDDEN
    }

    // Constructors from Activity and Dialog
    constructor(activity: Activity, mode: Mode) : this(activity.window, mode)
    /**
     * Throws if the dialog has no window.
     */
    constructor(dialog: Dialog, mode: Mode) : this(dialog.window!!, mode)

}
