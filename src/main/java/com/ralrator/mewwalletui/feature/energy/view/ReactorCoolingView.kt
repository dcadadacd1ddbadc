/*
 * A material card that only inflates its own layout and fixes its own look, with no data or
 * methods of its own.
 */
package com.ralrator.mewwalletui.feature.energy.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.ViewReactorCoolingBinding

class ReactorCoolingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ViewReactorCoolingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This runs after the superclass constructor has read the XML attributes, so the color, zero
     * elevation and radius set here override any given in layout XML.
     */
    init {
        setCardBackgroundColor(Color.parseColor("#0088FF"))
        cardElevation = 0f
        radius = resources.getDimension(R.dimen.dimen_16dp)
    }
}
