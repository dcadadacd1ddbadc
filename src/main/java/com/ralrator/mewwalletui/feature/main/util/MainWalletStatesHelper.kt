/*
 * Holds process-wide flags for the main wallet screen, set and read through paired getter and
 * setter functions. Some flags are one-shot: reading them clears them. reset restores the
 * per-session subset, which is also applied at first use through init, while the push, dapp,
 * account and import fields keep their values across resets.
 */
package com.ralrator.mewwalletui.feature.main.util

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.feature.fcm.data.PushMarketToken

import java.math.BigDecimal

object MainWalletStatesHelper {

    /**
     * The accessors are renamed so the explicit get/set functions below can use the plain JVM
     * names without a signature clash.
     */
    @get:JvmName("getShouldShowAddSecondAccountDialogValue") @set:JvmName("setShouldShowAddSecondAccountDialogValue")
    var shouldShowAddSecondAccountDialog: Boolean = false

    @set:JvmName("setShouldShowForceBackupDialogValue")
    var shouldShowForceBackupDialog: ForceBackupDialogState = ForceBackupDialogState.DO_NOT

    @get:JvmName("isPendingEnergyPushValue") @set:JvmName("setPendingEnergyPushValue")
    var isPendingEnergyPush: Boolean = false

    var isBigMovers: Boolean = false

    @set:JvmName("setBalancesLoadedValue")
    var isBalancesLoaded: Boolean = false

    @get:JvmName("isBalanceEventSentValue") @set:JvmName("setBalanceEventSentValue")
    var isBalanceEventSent: Boolean = false

    @get:JvmName("getActiveAccountValue") @set:JvmName("setActiveAccountValue")
    var activeAccount: ExtBalanceInfo? = null

    @get:JvmName("isSwapUpdatedValue") @set:JvmName("setSwapUpdatedValue")
    var isSwapUpdated: Boolean = false

    /**
     * Only the getter is renamed, since no explicit setOpenDapp exists to clash with the generated
     * setter.
     */
    @get:JvmName("getOpenDappValue")
    var openDapp: String? = null

    @get:JvmName("getPendingMarketTokenPushValue") @set:JvmName("setPendingMarketTokenPushValue")
    var pendingMarketTokenPush: PushMarketToken? = null

    @set:JvmName("setWasImportSuggestedValue")
    var wasImportSuggested = false

    /**
     * Works as a latch: once set to true it stays true until reset.
     */
    private var hasNonZeroBalances = false

    private var shouldScrollToTop = false

    private var shouldShowRater = true

    /**
     * This runs after the property initializers above, so the force backup state starts as SHOW
     * rather than DO_NOT.
     */
    init {
        reset()
    }

    /**
     * True only when balances have loaded, the wallet is not backed up, and some total fiat
     * balance has been seen above zero.
     */
    @get:JvmName("isNotBackedUpWithPositveBalanceValue")
    val isNotBackedUpWithPositveBalance: Boolean
        get() = shouldShowBackupContainer() && hasNonZeroBalances

    fun getShouldShowAddSecondAccountDialog() = shouldShowAddSecondAccountDialog

    fun setShouldShowAddSecondAccountDialog(value: Boolean) {
        shouldShowAddSecondAccountDialog = value
    }

    fun setShouldShowForceBackupDialog(value: ForceBackupDialogState) {
        shouldShowForceBackupDialog = value
    }

    fun isPendingEnergyPush() = isPendingEnergyPush

    fun setPendingEnergyPush(value: Boolean) {
        isPendingEnergyPush = value
    }

    fun setBalancesLoaded(value: Boolean) {
        isBalancesLoaded = value
    }

    fun isBalanceEventSent() = isBalanceEventSent

    fun setBalanceEventSent(value: Boolean) {
        isBalanceEventSent = value
    }

    fun getActiveAccount() = activeAccount

    fun setActiveAccount(value: ExtBalanceInfo?) {
        activeAccount = value
    }

    fun isSwapUpdated() = isSwapUpdated

    fun setSwapUpdated(value: Boolean) {
        isSwapUpdated = value
    }

    fun getOpenDapp() = openDapp

    fun getPendingMarketTokenPush() = pendingMarketTokenPush

    fun setPendingMarketTokenPush(value: PushMarketToken?) {
        pendingMarketTokenPush = value
    }

    fun setWasImportSuggested(value: Boolean) {
        wasImportSuggested = value
    }

    fun isNotBackedUpWithPositveBalance() = isNotBackedUpWithPositveBalance

    /**
     * isPendingEnergyPush, isBigMovers, isBalanceEventSent, activeAccount, openDapp,
     * pendingMarketTokenPush and wasImportSuggested are left untouched here.
     */
    fun reset() {
        hasNonZeroBalances = false
        isBalancesLoaded = false
        shouldScrollToTop = false
        shouldShowRater = true
        shouldShowForceBackupDialog = ForceBackupDialogState.SHOW
        shouldShowAddSecondAccountDialog = false
        isSwapUpdated = false
    }

    fun scrollToTop() {
        shouldScrollToTop = true
    }

    /**
     * Sums totalFiat across all balances. For example, 0 and 0.5 give 0.5 > 0, so the flag becomes
     * true, and a later empty list (sum 0) does not clear it.
     */
    fun setHasNonZeroBalances(balances: List<ExtBalanceInfo>) {
        if (!this.hasNonZeroBalances) {
            this.hasNonZeroBalances =
                balances.sumOf { it.totalFiat } > BigDecimal.ZERO
        }
    }

    /**
     * Read-and-clear: the first call after scrollToTop returns true, and later calls return false.
     */
    fun shouldScrollToTop(): Boolean =
        shouldScrollToTop.also { shouldScrollToTop = false }

    fun shouldShowBackupContainer(): Boolean =
        isBalancesLoaded && !Preferences.wallet.isBackedUp

    /**
     * Starts true, so the first call after reset returns true and every later call returns false.
     */
    fun shouldShowRater(): Boolean =
        shouldShowRater.also { shouldShowRater = false }

    /**
     * Only DO_NOT is promoted to SHOW, so ALREADY_SHOWN keeps the dialog from being requested
     * again.
     */
    fun showForceBackupDialog() {
        if (shouldShowForceBackupDialog == ForceBackupDialogState.DO_NOT)
            shouldShowForceBackupDialog = ForceBackupDialogState.SHOW
    }

    enum class ForceBackupDialogState {
        SHOW, DO_NOT, ALREADY_SHOWN
    }
}
