/*
 * A clickable text span that draws its text underlined in a fixed color, with a highlight
 * background while pressed, and opens its url in a web page from the clicked view's context.
 */
package com.ralrator.mewwalletui.core.util.formatting

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ralrator.mewwalletbl.util.LaunchUtils

class TouchableSpan(
        private val textColor: Int,
        private val pressedBackgroundColor: Int,
        var url: String,
        var context: Context
) : ClickableSpan() {

    private var isPressed: Boolean = false

    override fun onClick(view: View) {
        view.invalidate()
        LaunchUtils.openWebSite(view.context, url)
    }

    fun setPressed(isSelected: Boolean) {
        isPressed = isSelected
    }

    override fun updateDrawState(drawState: TextPaint) {
        super.updateDrawState(drawState)
        drawState.color = textColor
        // A bgColor of 0 draws no highlight; setPressed only stores the flag, so a change shows on
        // the next redraw.
        drawState.bgColor = if (isPressed) pressedBackgroundColor else 0
        drawState.isUnderlineText = true
    }
}
