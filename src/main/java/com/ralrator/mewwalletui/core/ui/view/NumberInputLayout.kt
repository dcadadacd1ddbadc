/*
 * Collects a numeric pin from a KeyboardView, found by id anywhere in the same view tree, and
 * reports every change through onPinChangedListener. The keyboard id comes from XML and is
 * required at construction, while the keyboard callback is wired only when the layout is attached
 * to a window.
 */
package com.ralrator.mewwalletui.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.view.KeyboardView

class NumberInputLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
): FrameLayout(context, attr, defStyle) {

    var onPinChangedListener: ((pin: String) -> Unit)? = null
    var onBackPressedListener: (() -> Unit)? = null

    var maxLength = 6
    private var pin = ""
    var keyboardViewId = -1

    private fun addSymbol(symbol: String) {
        // Digits beyond maxLength are dropped, yet the listener still fires with the unchanged
        // pin. With the default of 6, a seventh press reports the same six digits again.
        if (pin.length < maxLength) {
            pin += symbol
        }
        onPinChangedListener?.invoke(pin)
    }

    private fun clearPin() {
        pin = ""
        onPinChangedListener?.invoke(pin)
    }

    private fun deleteSymbol() {
        // On an empty pin, dropLast returns an empty string, so deleting never fails.
        pin = pin.dropLast(1)
        onPinChangedListener?.invoke(pin)
    }

    // Key -3 clears the whole pin, key -1 removes the last digit, any other key is a digit
    private fun handleKeyPress(key: Int) {
        when (key) {
            -3 -> clearPin()
            -1 -> deleteSymbol()
            else -> addSymbol(key.toString())
        }
    }

    fun clear() {
        pin = ""
        onPinChangedListener?.invoke(pin)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (rootView as ViewGroup).findViewById<KeyboardView>(keyboardViewId)?.setCallback(::handleKeyPress)
            ?: throw IllegalStateException("KeyboardView with specified it is not found")
    }

    init {
        val array = context.obtainStyledAttributes(attr, R.styleable.NumberInputLayout)
        keyboardViewId = array.getResourceId(R.styleable.NumberInputLayout_keyboardViewId, -1)
        array.recycle()
        if (keyboardViewId == -1) {
            throw IllegalStateException("You have to specify keyboardViewId parameter in XML")
        }
    }
}
