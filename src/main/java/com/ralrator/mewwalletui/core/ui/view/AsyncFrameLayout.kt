/*
 * Inflates a layout resource off the main thread into this frame and runs queued callbacks once
 * the inflated view has been added.
 */
package com.ralrator.mewwalletui.core.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

@SuppressLint("ViewConstructor")
class AsyncFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var isInflated = false
    private var pendingActions: MutableList<(AsyncFrameLayout) -> Unit>

    init {
        // The fixed 500-pixel height holds space while the layout is still inflating.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 500)
        pendingActions = mutableListOf()
    }

    /**
     * Before inflation the action is queued; afterwards it runs at once, on the calling thread.
     */
    fun addInflateListener(action: (AsyncFrameLayout) -> Unit) {
        if (isInflated) {
            action(this)
        } else {
            pendingActions.add(action)
        }
    }

    fun inflateAsync(@LayoutRes layoutRes: Int) {
        AsyncLayoutInflater(context).inflate(layoutRes, this) { view, _, _ ->
            addView(view)
            layoutParams?.let {
                // Height is only changed to wrap content if it is still 500, so a height the
                // caller set in the meantime is kept.
                if (it.height == 500) {
                    it.height = LayoutParams.WRAP_CONTENT
                    layoutParams = it
                }
            }
            isInflated = true
            // The flag is set first, so any listener added from inside these callbacks runs
            // immediately instead of joining the list being iterated.
            pendingActions.forEach { it(this) }
            pendingActions.clear()
        }
    }
}
