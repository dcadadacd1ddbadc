/*
 * Forwards wallet-screen flags to the MainWalletStatesHelper singleton, so anything written here
 * is shared with all other code that uses that helper.
 */
package com.ralrator.mewwalletui.feature.wallet.data

import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper

/** Backs [WalletStatesGateway] with the app's [MainWalletStatesHelper] singleton. */
class DefaultWalletStatesGateway : WalletStatesGateway {

    override fun shouldShowAddSecondAccountDialog(): Boolean =
        MainWalletStatesHelper.getShouldShowAddSecondAccountDialog()

    /**
     * Clearing writes false. This gateway offers no way to set the flag back to true.
     */
    override fun clearAddSecondAccountDialog() {
        MainWalletStatesHelper.setShouldShowAddSecondAccountDialog(false)
    }

    override fun setBalancesLoaded(loaded: Boolean) {
        MainWalletStatesHelper.setBalancesLoaded(loaded)
    }

    override fun shouldShowBackupContainer(): Boolean =
        MainWalletStatesHelper.shouldShowBackupContainer()
}
