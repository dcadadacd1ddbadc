/*
 * A gas price row showing an action, an optional description and USD and ETH amounts. The action
 * margins from the inflated layout are stored at construction, so setData can switch between those
 * and tighter 8dp margins depending on whether a description is shown.
 */
package com.ralrator.mewwalletui.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.ViewGasPriceBinding

class GasPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewGasPriceBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These are read before any setData call changes them, so they keep the layout's own values
     * for restoring later.
     */
    private val defaultActionTopMargin = (binding.gasPriceExampleAction.layoutParams as LayoutParams).topMargin
    private val defaultActionBottomMargin = (binding.gasPriceExampleAction.layoutParams as LayoutParams).bottomMargin

    fun setData(action: String? = null, description: String? = null, amountUsd: String? = null, amountEth: String? = null) {
        binding.run {
            // The params object is edited in place, so the new margins take effect on the next
            // layout pass.
            val layoutParams = gasPriceExampleAction.layoutParams as LayoutParams
            gasPriceExampleAction.text = action
            gasPriceExampleDescription.text = description
            gasPriceAmountUsd.text = amountUsd
            gasPriceAmountEth.text = amountEth

            // Only a null description hides the view; an empty string keeps it visible with the
            // default margins.
            if (description == null) {
                gasPriceExampleDescription.visibility = GONE
                layoutParams.topMargin = context.resources.getDimension(R.dimen.dimen_8dp).toInt()
                layoutParams.bottomMargin = context.resources.getDimension(R.dimen.dimen_8dp).toInt()
            } else {
                gasPriceExampleDescription.visibility = VISIBLE
                layoutParams.topMargin = defaultActionTopMargin
                layoutParams.bottomMargin = defaultActionBottomMargin
            }
        }
    }
}
