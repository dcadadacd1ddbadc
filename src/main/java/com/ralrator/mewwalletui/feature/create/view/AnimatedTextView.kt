package com.ralrator.mewwalletui.feature.create.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView

/**
 * One line of [AnimatedLinearLayout]: types its text character by character behind a blinking caret.
 */
class AnimatedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var typedText: String = ""
    private var animator: ValueAnimator? = null

    private fun show(length: Int, caret: Boolean) {
        text = typedText.substring(0, length.coerceIn(0, typedText.length)) + if (caret) CARET else " "
    }

    private fun run(values: IntArray, duration: Long, repeat: Int, update: (Int) -> Unit, end: (() -> Unit)?) {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = ValueAnimator.ofInt(*values).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            repeatCount = repeat
            addUpdateListener { update(it.animatedValue as Int) }
            if (end != null) {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        end()
                    }
                })
            }
            start()
        }
    }

    /** Types [value] and calls [onEnd] once the last character is shown. */
    fun startTextAnimation(value: String, onEnd: () -> Unit) {
        typedText = value
        run(intArrayOf(0, value.length), value.length * TYPE_DELAY, 0, { show(it, true) }) {
            show(typedText.length, false)
            onEnd()
        }
    }

    /** Blinks the caret, fades the line above over [FADE_DURATION] ms, then types [value]. */
    fun startCaretAndTextAnimation(value: String, fade: (Long) -> Unit, onEnd: () -> Unit) {
        typedText = ""
        run(intArrayOf(0, CARET_BLINKS * 2), CARET_BLINKS * 2 * BLINK_DELAY, 0, { show(0, it % 2 == 0) }) {
            fade(FADE_DURATION)
            startTextAnimation(value, onEnd)
        }
    }

    /** Blinks the caret a few times; with [checkCallback] the caret stays on at the end. */
    fun playCaretAnimationWithCallbackCheck(checkCallback: Boolean) {
        typedText = ""
        run(intArrayOf(0, CARET_BLINKS * 2), CARET_BLINKS * 2 * BLINK_DELAY, 0, { show(0, it % 2 == 0) }) {
            show(0, checkCallback)
        }
    }

    /** Blinks the caret after the typed text until the view is detached. */
    fun startInfiniteCaretAnimation() {
        run(intArrayOf(0, 2), 2 * BLINK_DELAY, ValueAnimator.INFINITE, { show(typedText.length, it % 2 == 0) }, null)
    }

    override fun onDetachedFromWindow() {
        animator?.removeAllListeners()
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val CARET = "\u258C"
        private const val TYPE_DELAY = 40L
        private const val BLINK_DELAY = 250L
        private const val CARET_BLINKS = 2
        private const val FADE_DURATION = 300L
    }
}
