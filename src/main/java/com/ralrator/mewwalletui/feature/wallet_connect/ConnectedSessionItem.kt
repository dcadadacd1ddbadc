/*
 * Pairs a nullable wallet-kit session model with a mutable, nullable account balance record.
 */
package com.ralrator.mewwalletui.feature.wallet_connect

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo

data class ConnectedSessionItem(
    val sessionState: com.valtatix.walletkit.client.Wallet.Model.Session?,
    var account: ExtBalanceInfo?,
)
