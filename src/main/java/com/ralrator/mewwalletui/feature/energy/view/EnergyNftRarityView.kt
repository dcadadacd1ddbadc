/*
 * Shows an NFT rarity as a small rounded card holding one text label. The card and label are built
 * in code at construction. bind sets the label text, then picks a special text shader for
 * EXCLUSIVE or plain white text for any other value, and recolors the card from the rarity.
 */
package com.ralrator.mewwalletui.feature.energy.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletbl.data.api.energy.EnergyPayloadRarity
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.feature.energy.extension.getBackgroundColor
import com.ralrator.mewwalletui.feature.energy.extension.getLabelName
import com.ralrator.mewwalletui.feature.energy.extension.setRarityExclusiveShader

class EnergyNftRarityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * The card's only child; it is created here and added in init, so no layout file is involved.
     */
    private val textView: TextView = TextView(context)

    init {
        setCardBackgroundColor(Color.WHITE)
        radius = SizingUtils.dpToPx(12f)
        cardElevation = 0f

        val margin = SizingUtils.dpToPx(12f).toInt()
        val marginVertical = SizingUtils.dpToPx(4f).toInt()
        val textLayoutParams = MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT)
            .apply { setMargins(margin, marginVertical, margin, marginVertical) }
        textView.layoutParams = textLayoutParams
        textView.letterSpacing = 0.02f
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        textView.setTextColor(Color.WHITE)
        // This runs after the size and color calls, so any text size or color defined by that
        // style replaces them.
        textView.setTextAppearance(R.style.fontSansSerifMedium)
        addView(textView)
    }

    /**
     * A null rarity is passed to the label and color extensions as is, and it takes the
     * non-EXCLUSIVE branch.
     */
    fun bind(rarity: EnergyPayloadRarity?) {
        val labelName = rarity.getLabelName(context)
        textView.text = labelName
        if (rarity == EnergyPayloadRarity.EXCLUSIVE) {
            textView.setRarityExclusiveShader(labelName)
        } else {
            // Clearing the shader and restoring white matters when a view shown as EXCLUSIVE is
            // bound again with another value; otherwise the old shader keeps painting the text.
            textView.paint.shader = null
            textView.setTextColor(Color.WHITE)
            textView.invalidate()
        }
        setCardBackgroundColor(rarity.getBackgroundColor(context))
    }

}
