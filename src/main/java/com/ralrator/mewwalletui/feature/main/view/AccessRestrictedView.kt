/*
 * A flat, rounded card that inflates the access-restricted layout into itself and passes clicks on
 * its button to a caller-supplied function.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.ViewAccessRestrictedBinding

class AccessRestrictedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: ViewAccessRestrictedBinding = ViewAccessRestrictedBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        setCardBackgroundColor(context.getColor(R.color.surface_tertiary))
        cardElevation = 0f
        radius = resources.getDimension(R.dimen.dimen_16dp)
    }

    /**
     * Each call replaces any earlier listener on the button, so only the most recent onClick runs.
     */
    fun setCallback(onClick: () -> Unit) {
        binding.viewAccessRestrictedButton.setOnClickListener {
            onClick.invoke()
        }
    }
}
