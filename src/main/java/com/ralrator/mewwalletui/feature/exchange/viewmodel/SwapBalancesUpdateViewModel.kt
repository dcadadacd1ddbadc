/*
 * Refreshes balances for every visible, non watch-only account on each blockchain, one load at a
 * time. updateAllBalances fills the shared lastBalanceUpdate map with address to blockchain flags.
 * next and updateBalance then call each other: next flags the first unflagged pair and starts its
 * load, whose callback calls next again, until no pair is left. Once the map is filled, later
 * updateAllBalances calls return at once.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.NetworkType
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.GetAccounts
import com.ralrator.mewwalletui.feature.send.interactor.LoadBalance

open class SwapBalancesUpdateViewModel(application: Application) : BestOfferViewModel(application) {

    /**
     * mutableMapOf keeps insertion order, and that order decides which pair next loads first. A
     * true flag means the load was started, not that it succeeded.
     */
    private val lastBalanceUpdate = mutableMapOf<Address, MutableMap<Blockchain, Boolean>>()
    private val loadBalance = LoadBalance(viewModelScope)
    private val getCachedAccounts = GetAccounts(viewModelScope)

    private fun combineToAddressBlockchainMap(
        accounts: List<EntityAccount>,
        networkType: NetworkType
    ): MutableMap<Address, MutableMap<Blockchain, Boolean>> {
        accounts.filter { it.network == networkType }.map { it.address }.forEach { address ->
            lastBalanceUpdate[address] = Blockchain.entries
                .filter { it.networkType == networkType }
                .associateWithTo(mutableMapOf()) { false }
        }

        return lastBalanceUpdate
    }

    // Marks the first not yet updated blockchain of an address as updated and loads its balance
    private fun next() {
        lastBalanceUpdate
            .firstNotNullOfOrNull { (address, blockchains) ->
                blockchains
                    .firstNotNullOfOrNull { (blockchain, used) ->
                        if (used) return@firstNotNullOfOrNull null
                        Pair(address, blockchain)
                    }
            }
            ?.also { (address, blockchain) ->
                lastBalanceUpdate[address]?.set(blockchain, true)
                updateBalance(blockchain, address)
            }
    }

    private fun updateBalance(blockchain: Blockchain, address: Address) {
        // The result is ignored, so a failed load still moves on to the next pair.
        loadBalance.execute(LoadBalance.Params(blockchain, address), {
            next()
        })
    }

    fun updateAllBalances(blockchain: Blockchain) {
        if (lastBalanceUpdate.isNotEmpty()) return

        // If the accounts query fails, the map stays empty, so a later call can try again.
        getCachedAccounts.execute(GetAccounts.Params()) { result ->
            val accounts = result.rightOrNull

            if (accounts != null) {
                // sortedBy on a Boolean puts false first and keeps the original order otherwise.
                // For a blockchain on network B with entries A, B, C, the order is A, C, B.
                accounts
                    .filterNot { it.hide || it.isWatchOnly }
                    .also { filteredAccounts ->
                        // The network of the given blockchain is handled last
                        NetworkType.entries
                            .sortedBy { it == blockchain.networkType }
                            .forEach { networkType ->
                                combineToAddressBlockchainMap(filteredAccounts, networkType)
                            }
                    }

                // Starts the chain. If no account passes the filter, next finds no pair and
                // nothing loads.
                next()
            }
        }
    }
}
