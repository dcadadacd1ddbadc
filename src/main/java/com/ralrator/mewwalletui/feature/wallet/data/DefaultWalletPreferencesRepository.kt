/*
 * Reads and writes wallet-screen settings in two stores: the currency comes from
 * Preferences.getPersistent() and every other value from Preferences.getMain(). Each method makes
 * one store call and keeps no state or cache of its own.
 */
package com.ralrator.mewwalletui.feature.wallet.data

import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.feature.wallet.mvi.ChartPeriod

/** Backs [WalletPreferencesRepository] with the app's [Preferences]. Stateless. */
class DefaultWalletPreferencesRepository : WalletPreferencesRepository {

    override fun appCurrency(): AppCurrency = Preferences.getPersistent().getAppCurrency()

    /**
     * The stored string is the enum name written by setChartPeriod, not apiCode. A missing value,
     * or a name that matches no entry such as "3months", yields ChartPeriod.DEFAULT.
     */
    override fun chartPeriod(): ChartPeriod =
        Preferences.getMain().getWalletChartPeriod()
            ?.let { name -> ChartPeriod.entries.firstOrNull { it.name == name } }
            ?: ChartPeriod.DEFAULT

    override fun setChartPeriod(period: ChartPeriod) {
        Preferences.getMain().setWalletChartPeriod(period.name)
    }

    override fun isAnthropicBannerDismissed(): Boolean =
        Preferences.getMain().isAnthropicBannerDisabled()

    /**
     * The banner setters take no argument, so this class can mark a banner dismissed but offers no
     * way to undo it.
     */
    override fun setAnthropicBannerDismissed() {
        Preferences.getMain().setAnthropicBannerDisabled()
    }

    override fun isSeason12BannerDismissed(): Boolean =
        Preferences.getMain().isSeason12BannerDisabled()

    override fun setSeason12BannerDismissed() {
        Preferences.getMain().setSeason12BannerDisabled()
    }

    override fun isTradeHoldBannerDismissed(): Boolean =
        Preferences.getMain().isTradeHoldBannerDisabled()

    override fun setTradeHoldBannerDismissed() {
        Preferences.getMain().setTradeHoldBannerDisabled()
    }

    override fun isTradeHoldRewardClaimed(): Boolean =
        Preferences.getMain().isTradeHoldRewardClaimed()

    /**
     * A null from the store is passed through unchanged, so callers must handle it.
     */
    override fun isCollectiblesExpanded(): Boolean? =
        Preferences.getMain().isMewCollectiblesExpanded()

    override fun setCollectiblesExpanded(expanded: Boolean) {
        Preferences.getMain().setMewCollectiblesExpand(expanded)
    }

    override fun isEnergyBannerReminder(): Boolean =
        Preferences.getMain().isEnergyBannerRemainder()

    override fun setEnergyBannerReminder(enabled: Boolean) {
        Preferences.getMain().setEnergyBannerRemainder(enabled)
    }
}
