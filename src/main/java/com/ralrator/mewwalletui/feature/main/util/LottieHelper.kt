/*
 * Plays frame ranges of a Lottie view in order from a FIFO queue. loop and single enqueue a Task
 * and call process, which starts playback only if nothing is running. On each animation end the
 * current task is replayed or the next one is dequeued, and finishListener fires once the queue
 * drains. playCount and inProgress are the state shared across these callbacks.
 */
package com.ralrator.mewwalletui.feature.main.util

import com.airbnb.lottie.LottieAnimationView
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.feature.create.callback.LottieAnimatorListenerWrapper
import java.util.ArrayDeque

class LottieHelper(private val view: LottieAnimationView) {

    private var playCount = 0
    private var inProgress = false
    private val queue = ArrayDeque<Task>()
    var finishListener: (() -> Unit)? = null

    companion object {
        const val INDEFINITE = -1
    }

    fun loop(startFrame: Int, endFrame: Int? = null, repeatCount: Int = INDEFINITE) {
        MewLog.d("LottieHelper", "loop")
        // endFrame is exclusive: loop(10, 20) stores an end of 19.
        queue.add(Task(startFrame, endFrame?.let { it - 1 }, repeatCount))
        process()
    }

    fun single(startFrame: Int, endFrame: Int? = null) {
        MewLog.d("LottieHelper", "single")
        queue.add(Task(startFrame, endFrame?.let { it - 1 }, 0))
        process()
    }

    private fun process() {
        playCount = 0
        if (!inProgress) {
            MewLog.d("LottieHelper", "process")
            inProgress = true
            startAnimation()
        }
    }

    private fun startAnimation(forTask: Task? = null) {
        MewLog.d("LottieHelper", "startAnimation")
        // A null argument takes the next queued task; an empty queue leaves playback stopped.
        val task = forTask ?: if (queue.isEmpty()) return else queue.remove()
        val wrapper = LottieAnimatorListenerWrapper()
        task.end?.let { wrapper.maxFrame = it }
        wrapper.minFrame = task.start
        wrapper.setListener(view, object : LottieAnimatorListenerWrapper.Listener() {
            override fun onAnimationStart() {
                MewLog.d("LottieHelper", "onAnimationStart $task")
            }

            override fun onAnimationEnd() {
                MewLog.d("LottieHelper", "onAnimationEnd")
                // && binds before ||: an INDEFINITE task repeats only while nothing else is
                // queued, while a counted task repeats until playCount reaches repeat; e.g. a
                // repeat of 2 plays three times in total and a repeat of 0 plays once.
                if (task.repeat == INDEFINITE && queue.isEmpty() || playCount < task.repeat) {
                    MewLog.d("LottieHelper", "Restart: start=${task.start}, end=${task.end}, progress=$playCount/${task.repeat}")
                    startAnimation(task)
                    playCount++
                } else {
                    if (queue.isEmpty()) {
                        MewLog.d("LottieHelper", "All tasks finished")
                        // Clearing inProgress lets the next loop or single call start playback
                        // again.
                        view.pauseAnimation()
                        inProgress = false
                        finishListener?.invoke()
                    } else {
                        MewLog.d("LottieHelper", "Current task finished, launch the next one")
                        playCount = 0
                        startAnimation()
                    }
                }
            }
        })
        view.playAnimation()
    }

    data class Task(val start: Int = 0, val end: Int? = null, val repeat: Int)
}
