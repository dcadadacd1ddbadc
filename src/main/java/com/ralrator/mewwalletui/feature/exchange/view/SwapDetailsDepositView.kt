/*
 * Displays a swap deposit destination. A single setData call fills the inflated layout with the
 * address card image, a name, the formatted address, and the network icon and title of the given
 * blockchain. setTitle sets the heading on its own, and because the two setters write to different
 * views they can be called in any order.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.getNetworkIcon
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.ViewSwapDetailsDepositBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

class SwapDetailsDepositView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached in the constructor, so every child view exists before either setter
     * runs.
     */
    val binding: ViewSwapDetailsDepositBinding = ViewSwapDetailsDepositBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(blockchain: Blockchain, address: Address, name: String) {
        CardRenderer.setImage(binding.viewSwapDetailsDepositCard, address)
        binding.viewSwapDetailsDepositName.text = name
        binding.viewSwapDetailsDepositAddress.text = StringUtils.formatAddress(context, address)
        binding.viewSwapDetailsDepositChainImage.setImageResource(blockchain.getNetworkIcon())
        binding.viewSwapDetailsDepositChainName.text = blockchain.title
    }

    fun setTitle(title: String) {
        binding.viewSwapDetailsDepositTitle.text = title
    }

}
