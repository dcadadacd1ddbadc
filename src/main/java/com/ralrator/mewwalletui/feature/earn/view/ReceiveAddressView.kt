/*
 * A flat, outlined card that shows an account's background image, name, formatted address and a
 * title. setData and setTitle can be called in any order, since each writes to separate views of
 * the inflated layout.
 */
package com.ralrator.mewwalletui.feature.earn.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.ViewReceiveAddressBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

class ReceiveAddressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    val binding: ViewReceiveAddressBinding = ViewReceiveAddressBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setData(name: String, address: Address) {
        CardRenderer.setImage(binding.viewReceiveCardBackground, address)
        binding.viewReceiveName.text = name
        binding.viewReceiveAddress.text = StringUtils.formatAddress(context, address)
    }

    fun setTitle(title: String) {
        binding.viewReceiveTitle.text = title
    }

    init {
        // The card has no shadow. Instead it is outlined by a 1dp stroke in neutral_darker_20 and
        // has 12dp corners, both converted to pixels through SizingUtils.
        cardElevation = 0f
        radius = SizingUtils.dpToPx(12f)
        strokeColor = context.getColor(R.color.neutral_darker_20)
        strokeWidth = SizingUtils.dpToPx(1f).toInt()
    }
}
