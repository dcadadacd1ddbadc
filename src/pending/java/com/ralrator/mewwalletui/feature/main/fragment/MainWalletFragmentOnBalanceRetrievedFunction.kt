/*
 * Applies a retrieved balance list to the main wallet screen, treating null as empty: it refreshes
 * the pager, stores loaded and non-zero states in MainWalletStatesHelper, shows the buy, backup
 * and extra-income areas, may force a backup dialog, and writes the total.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import java.math.BigDecimal

internal class MainWalletFragmentOnBalanceRetrievedFunction (
    private val balances: List<ExtBalanceInfo>?,
    private val fragment: MainWalletFragment
):  Function0<Unit> {
    override operator fun invoke() {
        with(fragment) {
            val validBalances = balances ?: emptyList()

            binding?.mainWalletWalletsPager?.updateVisibleViews(validBalances)

            val nonWatchOnlyBalances = validBalances.filter { !it.isWatchOnly }
            // Balances count as loaded only when at least one is not watch-only.
            MainWalletStatesHelper.setBalancesLoaded(!nonWatchOnlyBalances.isEmpty())
            MainWalletStatesHelper.setHasNonZeroBalances(validBalances)

            showBuyContainer()

            showBackupContainer(MainWalletStatesHelper.shouldShowBackupContainer())
            showExtraIncome()

            if (MainWalletStatesHelper.isNotBackedUpWithPositveBalance()) {
                MainWalletStatesHelper.showForceBackupDialog()
            }

            // Only entries flagged inTotal are summed; for example 1500 and 700 included plus 300
            // excluded gives 2200.
            val totalBalance = validBalances.filter { it.inTotal }.sumOf { it.totalFiat }

            // Formatting uses the first entry's currency and exchange rate; an empty list shows
            // "0".
            binding?.mainWalletTotalBalance?.text =
                validBalances.firstOrNull()?.currency?.formatAndShowSmallerCent(totalBalance, validBalances.first().exchangeRate, true) ?: "0"

            // compareTo ignores scale, so 2000.00 is not above the threshold; the flag is set
            // before submitting, so later calls skip the event even if context was null.
            if (totalBalance.compareTo(BigDecimal.valueOf(2000)) > 0 &&
                !MainWalletStatesHelper.isBalanceEventSent()) {
                MainWalletStatesHelper.setBalanceEventSent(true)
                context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.MAIN_BALANCE_ABOVE_THRESHOLD) }
            }
        }
    }
}
