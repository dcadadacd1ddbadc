/*
 * Declares the wallet feature's stored preferences: banner flags, the trade-hold reward state,
 * collectibles expansion, chart period and app currency, with the reward state and currency
 * exposed read-only.
 */
package com.ralrator.mewwalletui.feature.wallet.data

import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletui.feature.wallet.mvi.ChartPeriod

interface WalletPreferencesRepository {

    fun isSeason12BannerDismissed(): Boolean
    fun isEnergyBannerReminder(): Boolean
    fun isAnthropicBannerDismissed(): Boolean
    fun isTradeHoldBannerDismissed(): Boolean
    fun isTradeHoldRewardClaimed(): Boolean
    fun isCollectiblesExpanded(): Boolean?
    fun chartPeriod(): ChartPeriod
    fun appCurrency(): AppCurrency

    /**
     * Dismiss setters take no argument, so through this interface they can only turn their flags
     * on.
     */
    fun setSeason12BannerDismissed()
    fun setEnergyBannerReminder(enabled: Boolean)
    fun setAnthropicBannerDismissed()
    fun setTradeHoldBannerDismissed()
    fun setCollectiblesExpanded(expanded: Boolean)
    fun setChartPeriod(period: ChartPeriod)
}
