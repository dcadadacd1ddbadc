/*
 * Keeps the wallet's account list and its active account as state flows built from the database,
 * the chosen blockchain and the persisted selection. A blockchain change or a refresh tick reloads
 * accounts on the IO dispatcher, and mapLatest cancels any load still running. The active account
 * is then picked again from that list and the selected address. Bus events for blockchain change
 * and wallet reset write into the same mutable flows. Selection and balance visibility go both
 * into their flows and into preferences.
 */
package com.ralrator.mewwalletui.feature.wallet.data

import androidx.lifecycle.ProcessLifecycleOwner
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.core.util.bus.BusEvent
import com.ralrator.mewwalletui.core.util.bus.LiveDataBus
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import java.math.BigDecimal
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class AccountRepository {
    /**
     * SupervisorJob keeps one failed child from cancelling the other flows shared in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val _blockchain = MutableStateFlow(Preferences.persistent.blockchain)
    private val selectedAddress = MutableStateFlow<String?>(Preferences.main.selectedAccountAddress)
    /**
     * Its value is never read; a new timestamp only makes combine emit again. Two calls in the
     * same millisecond set an equal value, which a StateFlow drops, so only one reload follows.
     */
    private val refreshTick = MutableStateFlow(0L)
    private val _balanceHidden = MutableStateFlow(Preferences.main.isBalanceHidden)

    val blockchain: StateFlow<Blockchain> = _blockchain.asStateFlow()
    val balanceHidden: StateFlow<Boolean> = _balanceHidden.asStateFlow()

    init {
        // Only a Pair whose first element is a Blockchain changes the flow; any other payload is
        // ignored.
        LiveDataBus.subscribe(
            BusEvent.BLOCKCHAIN_CHANGED,
            ProcessLifecycleOwner.get()
        ) { event: Any? ->
            ((event as? Pair<*, *>)?.first as? Blockchain)?.let { _blockchain.value = it }
        }
        LiveDataBus.subscribe(
            BusEvent.WALLET_RESET,
            ProcessLifecycleOwner.get()
        ) { _: Any? ->
            selectedAddress.value = null
            // Clearing the selection makes activeAccount fall back to the first account of the
            // reloaded list.
            _balanceHidden.value = false
            _blockchain.value = Preferences.persistent.blockchain
            // This forces a reload even when the blockchain read back is unchanged, since an equal
            // value would not make the flow emit.
            refresh()
        }
    }

    /**
     * This starts as an empty list until the first load ends. The upstream stops five seconds
     * after the last collector leaves.
     */
    val accounts: StateFlow<List<ExtBalanceInfo>> =
        _blockchain
            .combine(refreshTick) { blockchain, _ -> blockchain }
            .mapLatest { blockchain -> loadAccounts(blockchain) }
            .stateIn(scope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * A selected address missing from the list falls back to the first account, and an empty list
     * gives null. onEach passes each combined result to the helper as a side effect.
     */
    val activeAccount: StateFlow<ExtBalanceInfo?> = accounts
        .combine(selectedAddress) { accountList, address ->
            address?.let { selected -> accountList.firstOrNull { it.address.address == selected } }
                ?: accountList.firstOrNull()
        }
        .onEach { MainWalletStatesHelper.setActiveAccount(it) }
        .stateIn(scope, SharingStarted.WhileSubscribed(5000), null)

    // Latest visible primary balance per address, with fiat totals of its latest token balances
    private suspend fun loadAccounts(blockchain: Blockchain): List<ExtBalanceInfo> =
        withContext(Dispatchers.IO) {
            // This keeps the newest row per address by timestamp, drops hidden ones and orders the
            // rest by position.
            val accounts = Database.instance.balancesDao
                .getPrimaryBalances(blockchain)
                .groupBy { it.address }
                .mapNotNull { (_, entries) -> entries.maxByOrNull { it.timestamp } }
                .filter { !it.hide }
                .sortedBy { it.position }
            val exchangeData = ApplicationUtils.getCurrencyAndRate()
            accounts.forEach { account ->
                val tokens = Database.instance.balancesDao
                    .getLast(blockchain, account.address.address)
                    .filter { !it.isHiddenToken }
                    .groupBy { it.contract }
                    .mapNotNull { (_, entries) -> entries.maxByOrNull { it.timestamp } }
                var totalFiat = BigDecimal.ZERO
                tokens.forEach { token ->
                    val balance = token.amount.toTokenValue(token.decimals)
                    // The fiat total adds each token value times its price. The exchange rate is
                    // stored alongside but not applied here.
                    totalFiat = totalFiat.add(balance * token.price)
                }
                account.totalFiat = totalFiat
                // One less than the latest visible token rows. Three tokens give 2, and max keeps
                // an empty list at 0.
                account.tokensCount = max(tokens.size - 1, 0)
                account.currency = exchangeData.first
                account.exchangeRate = exchangeData.second
            }
            accounts
        }

    suspend fun getAddressFor(blockchain: Blockchain): String? =
        withContext(Dispatchers.IO) {
            // Loads on its own, so it works for any blockchain, not just the current one; the selected account, else the first.
            loadAccounts(blockchain).let { list -> list.firstOrNull { it.address.address == selectedAddress.value } ?: list.firstOrNull() }?.address?.address
        }

    fun refresh() {
        refreshTick.value = System.currentTimeMillis()
    }

    fun setActiveAccount(address: String) {
        selectedAddress.value = address
        Preferences.main.selectedAccountAddress = address
    }

    fun toggleBalanceHidden() {
        _balanceHidden.value = !_balanceHidden.value
        Preferences.main.isBalanceHidden = _balanceHidden.value
    }
}
