/*
 * A flat rounded card that shows one gas price. bind converts a BigInteger amount with
 * GasPriceCalculationUtils.convertToGwei and writes the result's string form into the price text
 * view.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.ViewGasStationBinding
import com.ralrator.mewwalletui.feature.main.util.GasPriceCalculationUtils
import java.math.BigInteger

class GasStationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    private val binding = ViewGasStationBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setCardBackgroundColor(context.getColor(R.color.surface_tertiary))
        // The corner radius is given in dp and converted to pixels here, so it scales with screen
        // density.
        radius = SizingUtils.dpToPx(6.0f)
        cardElevation = 0f
    }

    /**
     * This sets view text, so call it on the main thread; each call replaces the previously shown
     * price.
     */
    fun bind(gasPrice: BigInteger) = binding.viewGasStationPrice.run {
        text = GasPriceCalculationUtils.convertToGwei(gasPrice).toString()
    }
}
