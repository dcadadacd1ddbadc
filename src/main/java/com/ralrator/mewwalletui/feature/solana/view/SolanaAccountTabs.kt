/*
 * Row of Solana account action tabs that hides the buy tab when purchases are not allowed for
 * Solana. It turns each tab click into a market asset action type for the owner, who receives
 * clicks only after calling setCallback.
 */
package com.ralrator.mewwalletui.feature.solana.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.databinding.ViewSolanaAccountTabsBinding
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseHelper

class SolanaAccountTabs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewSolanaAccountTabsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Visibility is decided once, at construction, so a later change in purchase permission
        // does not update it.
        binding.tabAccountSolanaBuy.visibility = if (PurchaseHelper.isAllowed(Blockchain.SOLANA).buy) VISIBLE else GONE
    }

    /**
     * The tabs map as move to MOVE_TO_MEW, buy to BUY and swap to SWAP. Calling this again
     * replaces all three listeners.
     */
    fun setCallback(onClick: (MarketAssetAction.Type) -> Unit) {
        binding.tabAccountSolanaMove.setOnClickListener {
            onClick(MarketAssetAction.Type.MOVE_TO_MEW)
        }
        binding.tabAccountSolanaBuy.setOnClickListener {
            onClick(MarketAssetAction.Type.BUY)
        }
        binding.tabAccountSolanaSwap.setOnClickListener {
            onClick(MarketAssetAction.Type.SWAP)
        }
    }
}
