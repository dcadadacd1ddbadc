/*
 * Shows a deposit destination: a card image that CardRenderer draws from the address, a display
 * name, and the address formatted by StringUtils.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.ViewBestOfferDepositBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

class BestOfferDepositView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewBestOfferDepositBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * All three fields are overwritten on every call; the formatter gets this view's context.
     */
    fun setData(address: Address, name: String) {
        CardRenderer.setImage(binding.viewBestOfferDepositImage, address)
        binding.viewBestOfferDepositName.setText(name)
        binding.viewBestOfferDepositAddress.setText(StringUtils.formatAddress(context, address))
    }
}
