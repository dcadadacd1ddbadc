package com.ralrator.mewwalletui.feature.main.util

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.feature.fcm.data.PushMarketToken

import java.math.BigDecimal

object MainWalletStatesHelper {

    var shouldShowAddSecondAccountDialog: Boolean = false

    var shouldShowForceBackupDialog: ForceBackupDialogState = ForceBackupDialogState.DO_NOT

    var isPendingEnergyPush: Boolean = false

    var isBigMovers: Boolean = false

    var isBalancesLoaded: Boolean = false

    var isBalanceEventSent: Boolean = false

    var activeAccount: ExtBalanceInfo? = null

    var isSwapUpdated: Boolean = false

    var openDapp: String? = null

    var pendingMarketTokenPush: PushMarketToken? = null

    var wasImportSuggested = false

    private var hasNonZeroBalances = false

    private var shouldScrollToTop = false

    private var shouldShowRater = true

    /**
     * reset() replaces the DO_NOT initial value with SHOW, so a fresh state offers the
     * force-backup dialog.
     */
    init {
        reset()
    }

    val isNotBackedUpWithPositveBalance: Boolean
        get() = shouldShowBackupContainer() && hasNonZeroBalances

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
     * Sticky: once a positive fiat total is seen it stays true until reset(), even if later
     * balances sum to zero.
     */
    fun setHasNonZeroBalances(balances: List<ExtBalanceInfo>) {
        if (!this.hasNonZeroBalances) {
            this.hasNonZeroBalances =
                balances.sumOf { it.totalFiat } > BigDecimal.ZERO
        }
    }

    /**
     * One-shot read: returns the pending flag and clears it, so only the first caller sees true.
     */
    fun shouldScrollToTop(): Boolean =
        shouldScrollToTop.also { shouldScrollToTop = false }

    fun shouldShowBackupContainer(): Boolean =
        isBalancesLoaded && !Preferences.wallet.isBackedUp

    fun shouldShowRater(): Boolean =
        shouldShowRater.also { shouldShowRater = false }

    /**
     * ALREADY_SHOWN is left as is, so a dialog already shown is not re-armed.
     */
    fun showForceBackupDialog() {
        if (shouldShowForceBackupDialog == ForceBackupDialogState.DO_NOT)
            shouldShowForceBackupDialog = ForceBackupDialogState.SHOW
    }

    enum class ForceBackupDialogState {
        SHOW, DO_NOT, ALREADY_SHOWN
    }
}
