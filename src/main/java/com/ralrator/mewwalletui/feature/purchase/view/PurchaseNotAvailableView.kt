/*
 * Shows a fixed layout for when purchase is not available; it only inflates that layout into
 * itself and has no behaviour of its own.
 */
package com.ralrator.mewwalletui.feature.purchase.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralrator.mewwalletui.databinding.ViewPurchaseNotAvailableBinding

class PurchaseNotAvailableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPurchaseNotAvailableBinding

    init {
        binding = ViewPurchaseNotAvailableBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
