/*
 * Turns taps on a number pad into integer codes for a single listener. In init, each button is
 * wired to a press function that forwards a fixed code through the stored callback. Every forward
 * uses a safe call, so presses made before setCallback are dropped. A second setCallback replaces
 * the first.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralrator.mewwalletui.databinding.ViewKeyboardBinding

/**
 * On-screen number pad. Reports each key to the callback: the digit itself, -1 for delete,
 * -2 for the decimal point and -3 for a long press on delete, which clears.
 */
class KeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true makes the keyboard layout a child of this
     * FrameLayout.
     */
    private val binding = ViewKeyboardBinding.inflate(LayoutInflater.from(context), this, true)

    private var callback: ((Int) -> Unit)? = null

    init {
        with(binding) {
            keyboard0.setOnClickListener(::pressZero)
            keyboard1.setOnClickListener(::pressOne)
            keyboard2.setOnClickListener(::pressTwo)
            keyboard3.setOnClickListener(::pressThree)
            keyboard4.setOnClickListener(::pressFour)
            keyboard5.setOnClickListener(::pressFive)
            keyboard6.setOnClickListener(::pressSix)
            keyboard7.setOnClickListener(::pressSeven)
            keyboard8.setOnClickListener(::pressEight)
            keyboard9.setOnClickListener(::pressNine)
            keyboardDelete.setOnClickListener(::pressDelete)
            // Returning true consumes the long press, so no ordinary click, and no KEY_DELETE,
            // follows the clear.
            keyboardDelete.setOnLongClickListener {
                callback?.invoke(KEY_CLEAR)
                true
            }
            keyboardPoint.setOnClickListener(::pressPoint)
        }
    }

    fun setCallback(callback: (Int) -> Unit) {
        this.callback = callback
    }

    /**
     * The View parameter is there only to match the OnClickListener signature; the clicked view is
     * ignored.
     */
    private fun pressZero(view: View) = callback?.invoke(0)
    private fun pressOne(view: View) = callback?.invoke(1)
    private fun pressTwo(view: View) = callback?.invoke(2)
    private fun pressThree(view: View) = callback?.invoke(3)
    private fun pressFour(view: View) = callback?.invoke(4)
    private fun pressFive(view: View) = callback?.invoke(5)
    private fun pressSix(view: View) = callback?.invoke(6)
    private fun pressSeven(view: View) = callback?.invoke(7)
    private fun pressEight(view: View) = callback?.invoke(8)
    private fun pressNine(view: View) = callback?.invoke(9)
    private fun pressDelete(view: View) = callback?.invoke(KEY_DELETE)
    private fun pressPoint(view: View) = callback?.invoke(KEY_POINT)

    /**
     * The negative codes cannot clash with the digits 0 to 9, so the callback can tell control
     * keys from digits by their sign.
     */
    private companion object {
        const val KEY_DELETE = -1
        const val KEY_POINT = -2
        const val KEY_CLEAR = -3
    }
}
