/*
 * Shows a full-width row with a Buy tab and a Swap tab. Callers set the tap handlers with
 * setCallback, and showBuyTab decides for each blockchain whether the Buy tab appears.
 */
package com.ralrator.mewwalletui.feature.solana.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.databinding.ViewSolanaMainTabsBinding
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseHelper

class SolanaMainTabs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewSolanaMainTabsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Each call replaces the listeners that an earlier call set on both tabs.
     */
    fun setCallback(
        onBuyClick: () -> Unit,
        onSwapClick: () -> Unit,
    ) {
        binding.tabMainSolanaBuy.setOnClickListener { onBuyClick() }
        binding.tabMainSolanaSwap.setOnClickListener { onSwapClick() }
    }

    fun showBuyTab(blockchain: Blockchain) {
        // The Buy tab is shown only when PurchaseHelper reports buy as allowed for this chain;
        // GONE, unlike INVISIBLE, removes the tab from layout so it takes no space.
        binding.tabMainSolanaBuy.visibility = if (PurchaseHelper.isAllowed(blockchain).buy) View.VISIBLE else View.GONE
    }

}
