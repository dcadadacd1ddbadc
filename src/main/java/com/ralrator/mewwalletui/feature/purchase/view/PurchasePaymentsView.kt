/*
 * Shows payment method icons as small images in rows that wrap onto new lines, with the icons
 * packed toward the end of each row.
 */
package com.ralrator.mewwalletui.feature.purchase.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.feature.purchase.data.PaymentMethod

class PurchasePaymentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * Converted from dp once at construction: each icon is 24 by 16 dp with a 4 dp gap.
     */
    private val margin = SizingUtils.dpToPx(4f).toInt()
    private val width = SizingUtils.dpToPx(24f).toInt()
    private val height = SizingUtils.dpToPx(16f).toInt()

    init {
        // Icons sit at the bottom of each line and at the end of each row, and wrap when a row
        // fills.
        alignItems = AlignItems.FLEX_END
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.FLEX_END
        flexWrap = FlexWrap.WRAP
    }

    /**
     * Each call appends new image views and removes none, so binding twice shows both lists.
     */
    fun bind(methods: List<PaymentMethod>) {
        val layoutParams = ViewGroup.MarginLayoutParams(width, height)
        // Margins go on the left and top only, which spaces each icon from its neighbour and from
        // the row above.
        layoutParams.setMargins(margin, margin, 0, 0)
        methods.forEach {
            val image = ImageView(context)
            image.layoutParams = layoutParams
            image.setImageResource(it.image)

            addView(image)
        }
    }
}
