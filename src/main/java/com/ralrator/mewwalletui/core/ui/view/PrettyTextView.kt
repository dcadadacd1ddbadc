/*
 * Text given at inflation or through setText is passed to StringFormatter when it contains a '<';
 * any other text is shown unchanged. setAutoSize turns on uniform auto-sizing between two sizes in
 * dp.
 */
package com.ralrator.mewwalletui.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.ralrator.mewwalletui.core.util.formatting.StringFormatter

/**
 * A TextView with Auto Size Text.
 */
class PrettyTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        text = format(text)
    }

    private fun format(text: CharSequence?): CharSequence? {
        // Only text containing '<' goes to StringFormatter; null or plain text such as "1.5 ETH"
        // is returned as it is.
        return if (text != null && text.contains('<')) {
            StringFormatter.format(this, text.toString())
        } else {
            text
        }
    }

    public fun setAutoSize(minTextSize: Int, maxTextSize: Int) {
        setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM)
        // The step is 1 and the unit is dip, so setAutoSize(10, 16) lets the size vary from 10dp
        // to 16dp in 1dp steps.
        setAutoSizeTextTypeUniformWithConfiguration(
            minTextSize, maxTextSize, 1, TypedValue.COMPLEX_UNIT_DIP
        )
    }

    /**
     * Text set from code is formatted in the same way as XML text before TextView stores it.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val formattedText = format(text)
        super.setText(formattedText, type)
    }
}
