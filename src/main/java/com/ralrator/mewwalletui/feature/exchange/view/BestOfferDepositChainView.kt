/*
 * Shows a blockchain's title and network icon in a layout inflated into this FrameLayout.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.core.extension.getNetworkIcon
import com.ralrator.mewwalletui.databinding.ViewBestOfferDepositChainBinding

class BestOfferDepositChainView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached right away, so its children are ready before
     * setData.
     */
    val binding = ViewBestOfferDepositChainBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces both the name and the icon.
     */
    fun setData(blockchain: Blockchain) {
        binding.viewBestOfferChainName.setText(blockchain.title)
        binding.viewBestOfferChainImage.setImageResource(blockchain.getNetworkIcon())
    }
}
