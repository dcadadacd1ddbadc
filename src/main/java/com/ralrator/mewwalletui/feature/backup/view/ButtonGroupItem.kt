/*
 * Styles a text view as one segment of ButtonGroup. Once XML inflation finishes, it applies text
 * colour states, size, letter spacing, centering and a medium sans-serif face, and it installs an
 * outline that shapes its elevation shadow.
 */
package com.ralrator.mewwalletui.feature.backup.view

import android.content.Context
import android.graphics.Outline
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.SizingUtils

class ButtonGroupItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onFinishInflate() {
        super.onFinishInflate()

        setTextColor(ContextCompat.getColorStateList(context, R.color.button_group_item_text_selector))
        // The dimension is already in pixels, so the pixel unit keeps it from being scaled a
        // second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_fixed_16sp))
        letterSpacing = 0.03f
        gravity = Gravity.CENTER
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

        outlineProvider = OutlineProvider()
    }

    /**
     * Gives a rounded rectangle with an 8dp radius that spans the full height but is inset 2dp
     * from the left edge and 4dp from the right edge.
     */
    class OutlineProvider : ViewOutlineProvider() {

        override fun getOutline(view: View, outline: Outline) {
            val radius = SizingUtils.dpToPx(8f)
            val left = SizingUtils.dpToPx(2f).toInt()
            val right = SizingUtils.dpToPx(4f).toInt()

            outline.setRoundRect(left, 0, view.width - right, view.height, radius)
        }

    }

}
