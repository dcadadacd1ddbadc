/*
 * A predicate that holds only when isSol is true for the blockchain and the balance list is
 * non-empty.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.core.extension.isSol

private class WalletViewModelSolanaFilter {
    suspend operator fun invoke(s: Blockchain, it: List<ExtBalanceInfo>): Boolean =
        s.isSol() && it.isNotEmpty()
}
