/*
 * A frame layout that inflates its own binding and shows a card whose background is drawn from an
 * address, along with a name and the formatted address, all filled in through setData.
 */
package com.ralrator.mewwalletui.feature.energy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.ViewMintAddressBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

class MintAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewMintAddressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Every shown value comes from the arguments, so a second call replaces the background, name
     * and address together, and the view shows nothing useful until the first call.
     */
    fun setData(name: String, address: Address) {
        CardRenderer.setImage(binding.viewMintCardBackground, address)
        binding.viewMintName.text = name
        binding.viewMintAddress.text =
            StringUtils.formatAddress(context, address)
    }
}
