package com.ralrator.mewwalletui.core.util.perfomance

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver

/**
 * Calls back when a view draws for the first time: onDrawingStart at the first draw, and
 * onDrawingFinish once that frame is done (posted to the main thread), then stops listening.
 */
class FirstDrawListener private constructor(
    private val view: View,
    private val callback: OnFirstDrawCallback
) : ViewTreeObserver.OnDrawListener {

    interface OnFirstDrawCallback {
        fun onDrawingStart()
        fun onDrawingFinish()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var onDrawInvoked = false

    override fun onDraw() {
        if (onDrawInvoked) return
        onDrawInvoked = true
        callback.onDrawingStart()
        handler.post { runPosted(this) }
    }

    companion object {
        fun registerFirstDrawListener(view: View, callback: OnFirstDrawCallback) {
            val listener = FirstDrawListener(view, callback)
            if (view.isAttachedToWindow) {
                view.viewTreeObserver.addOnDrawListener(listener)
            } else {
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        v.viewTreeObserver.addOnDrawListener(listener)
                        v.removeOnAttachStateChangeListener(this)
                    }

                    override fun onViewDetachedFromWindow(v: View) = Unit
                })
            }
        }

        /** The posted end of the first frame. */
        fun runPosted(listener: FirstDrawListener) {
            listener.callback.onDrawingFinish()
            val observer = listener.view.viewTreeObserver
            if (observer.isAlive) observer.removeOnDrawListener(listener)
        }
    }
}
