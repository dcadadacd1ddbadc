/*
 * Builds a small, flat, rounded pill that shows one uppercase white caption on a default-coloured
 * card. The constructor does all the work: it styles the card, creates a single TextView with
 * fixed size, spacing and margins, reads an optional title string resource from XML and adds the
 * text as the card's only child.
 */
package com.ralrator.mewwalletui.core.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R

class LabelNewView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialCardView(context, attributeSet, defStyle) {

    init {
        cardElevation = 0f
        radius = context.resources.getDimension(R.dimen.dimen_12dp)
        setCardBackgroundColor(context.getColor(R.color.default_color))

        // Both margins are converted to whole pixels by truncation, and they give the text its
        // inset inside the pill.
        val horizontalMargins = context.resources.getDimension(R.dimen.dimen_8dp).toInt()
        val verticalMargins = context.resources.getDimension(R.dimen.dimen_2dp).toInt()

        val layoutParams = ViewGroup.MarginLayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                horizontalMargins,
                verticalMargins,
                horizontalMargins,
                verticalMargins
            )
        }
        val textView = TextView(context).apply {
            setLayoutParams(layoutParams)
            isAllCaps = true
            letterSpacing = 0.17f
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setTextColor(Color.WHITE)
        }

        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LabelNewView)
        // A missing title attribute yields 0, which selects the default label string below; any
        // nonzero id is looked up as a string resource.
        val title = typedArray.getResourceId(R.styleable.LabelNewView_title, 0)
        typedArray.recycle()
        textView.text =if (title == 0) {
            context.getString(R.string.main_earn_label_new)
        } else {
            context.getString(title)
        }


        addView(textView)
    }
}
