/*
 * An AppCompatSpinner that calls openListener when a click opens it and closeListener once its
 * window regains focus afterwards. The open flag ties each close to an open, so focus changes
 * without a prior click call nothing.
 */
package com.ralrator.mewwalletui.core.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * Allows seeing and performing actions on spinner open and close
 *
 */
class ExtendedSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatSpinner(context, attrs, defStyleAttr) {
    private var isOpenInitiated = false
    var openListener: (() -> Unit)? = null
    var closeListener: (() -> Unit)? = null

    override fun performClick(): Boolean {
        isOpenInitiated = true
        openListener?.invoke()
        return super.performClick()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Focus moves to the popup while it is open, so focus returning after a click marks the
        // dropdown as closed.
        if (isOpenInitiated && hasFocus) {
            isOpenInitiated = false
            closeListener?.invoke()
        }
    }
}
