/*
 * Shows a deposit destination as a name, an optional formatted address and either an image or a
 * card background, all in one inflated layout. Callers set the header text through setTitle and
 * the content through setData. setData picks one of three looks: name only when there is no
 * address, an image for external addresses, or a card rendered from the address otherwise.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R as AppResources
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.ViewDepositAddressBinding
import com.ralrator.mewwalletui.feature.connect.util.IdenticonHelper
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

class DepositAddressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Pixel size passed to IdenticonHelper, read once per view and truncated to an int.
     */
    private val identiconSize = resources.getDimension(AppResources.dimen.dimen_32dp).toInt()

    val binding = ViewDepositAddressBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(
        name: String?,
        address: Address? = null,
        isExternal: Boolean = false,
        resId: Int? = null,
    ) {
        // With no address there is nothing to draw, so every address-related view is hidden and
        // the name uses the default colour instead of the primary label colour.
        if (address == null) {
            binding.viewDepositCard.isVisible = false
            binding.viewDepositImage.isVisible = false
            binding.viewDepositAddress.isVisible = false
            binding.viewDepositName.setTextColor(context.getColor(AppResources.color.default_color))
            binding.viewDepositName.text = name
            return
        }
        val strAddress = address.address
        binding.viewDepositName.setTextColor(context.getColor(AppResources.color.primary_label))
        // External addresses show the image, and a given resId takes precedence over the
        // IdenticonHelper image. Internal addresses show the card background rendered from the
        // address instead.
        if (isExternal) {
            binding.viewDepositCard.isVisible = false
            binding.viewDepositImage.isVisible = true
            if (resId == null) {
                IdenticonHelper.setImage(binding.viewDepositImage, address, identiconSize)
            } else {
                binding.viewDepositImage.setImageResource(resId)
            }
        } else {
            binding.viewDepositImage.isVisible = false
            binding.viewDepositCard.isVisible = true
            CardRenderer.setImage(binding.viewDepositCardBackground, address)
        }
        // Without a name, the raw address string fills the name slot and the second line is
        // hidden, so the address is not shown twice.
        if (name == null) {
            binding.viewDepositAddress.isVisible = false
            binding.viewDepositName.text = strAddress
            return
        }
        // formatAddress returns a nullable value, and the !! makes a null result throw here.
        val formatted = StringUtils.formatAddress(context, address)!!
        binding.viewDepositAddress.isVisible = true
        binding.viewDepositName.text = name
        binding.viewDepositAddress.text = formatted
    }

    fun setTitle(title: String) {
        binding.viewDepositTitle.text = title
    }
}
