/*
 * Callbacks wait in an ArrayList in insertion order. flush runs them in that order and then
 * switches to immediate mode, and pause switches back to queueing.
 */
package com.ralrator.mewwalletui.core.util

/**
 * Queues callbacks until [flush] is called; after that, callbacks run immediately
 * until [pause] is called.
 */
class DelayedCallsHandler {
    private var isActive = false
    private val callbacks: ArrayList<(() -> Unit)?> = arrayListOf()

    @Synchronized
    private fun launchAndRemoveListeners() {
        // Only entries present at the start run, each nulled afterwards; removeAll drops the
        // nulls, so callbacks added during the loop stay queued until the next flush.
        val size = callbacks.size
        for (i in 0..<size) {
            callbacks[i]?.invoke()
            callbacks[i] = null
        }
        callbacks.removeAll {
            it == null
        }
    }

    fun addCallback(listener: (() -> Unit)) {
        if (isActive) {
            listener()
        } else {
            callbacks.add(listener)
        }
    }

    fun flush() {
        launchAndRemoveListeners()
        isActive = true
    }

    fun pause() {
        isActive = false
    }
}
