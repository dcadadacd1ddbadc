/*
 * Exposes wallet state flags for the backup container, the second-account dialog and balances
 * loading.
 */
package com.ralrator.mewwalletui.feature.wallet.data

interface WalletStatesGateway {

    fun shouldShowBackupContainer(): Boolean
    fun shouldShowAddSecondAccountDialog(): Boolean
    fun clearAddSecondAccountDialog()
    fun setBalancesLoaded(loaded: Boolean)
}
