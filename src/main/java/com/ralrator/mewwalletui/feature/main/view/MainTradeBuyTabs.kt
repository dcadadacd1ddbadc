/*
 * A frame with trade and buy tabs. The buy tab starts hidden, and showBuyTab shows it only when
 * PurchaseHelper permits buying on the given blockchain. colorize and setCallback work the same
 * way as in the buy/receive view: tinted icons, a chain-specific buy label and debounced clicks.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getString
import com.ralrator.mewwalletui.core.extension.setVectorDrawableWithAccentColor
import com.ralrator.mewwalletui.databinding.ViewMainTradeBuyTabsBinding
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseHelper

class MainTradeBuyTabs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewMainTradeBuyTabsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The buy tab stays hidden until showBuyTab confirms that buying is allowed, so it never
        // flashes on screen for chains that do not support it.
        binding.viewMainBuyTab.visibility = View.GONE
    }

    fun colorize(blockchain: Blockchain) {
        binding.viewMainTradeTabIcon.setVectorDrawableWithAccentColor(R.drawable.main_receive, blockchain.color)
        binding.viewMainBuyTabIcon.setVectorDrawableWithAccentColor(R.drawable.main_buy_card, blockchain.color)
        binding.viewMainBuyTabText.text = blockchain.getString(context, "main_wallet_buy_tab_title")
    }

    /**
     * The buy handler is attached even while the tab is hidden; it can only fire once showBuyTab
     * makes the tab visible.
     */
    fun setCallback(onTradeClick: () -> Unit, onBuyClick: () -> Unit) {
        binding.viewMainTradeTab.clickWithDebounce { onTradeClick() }
        binding.viewMainBuyTab.clickWithDebounce { onBuyClick() }
    }

    /**
     * Call this again whenever the blockchain changes; the tab is explicitly hidden when the buy
     * flag is false, so a tab shown for a previous chain does not stay visible.
     */
    fun showBuyTab(blockchain: Blockchain) {
        if (PurchaseHelper.isAllowed(blockchain).buy) {
            binding.viewMainBuyTab.visibility = View.VISIBLE
        } else {
            binding.viewMainBuyTab.visibility = View.GONE
        }
    }
}
