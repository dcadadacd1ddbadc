/*
 * Pairs a string with a blockchain and returns them unchanged, the string first and the blockchain
 * second.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletbl.data.Blockchain

private class WalletViewModelBlockchainPair {
    suspend operator fun invoke(
        it: String,
        blockchain: Blockchain,
    ): Pair<String, Blockchain> =
        Pair(it, blockchain)
}
