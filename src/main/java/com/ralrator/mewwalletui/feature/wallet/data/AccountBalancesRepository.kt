package com.ralrator.mewwalletui.feature.wallet.data

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Token balances of an address on every chain, from the MEW account-balances endpoint
 * (`getAccountBalances`), kept in memory per address. [load] fetches them, [observe] emits the
 * latest list for an address (empty until the first load succeeds).
 */
class AccountBalancesRepository {

    private val mewApiRepository: MewApiRepository by lazy { MewApiRepository(ApiManager.getMewApi(null)) }

    /** Loaded balances, keyed by the lower-cased address. */
    private val balances = MutableStateFlow<Map<String, List<ExtBalanceInfo>>>(emptyMap())

    fun observe(address: String): Flow<List<ExtBalanceInfo>> =
        balances.map { it[address.lowercase(Locale.ROOT)].orEmpty() }.distinctUntilChanged()

    /**
     * Fetches the balances of [address] unless they are already loaded; [force] fetches again.
     * A failed call keeps the balances loaded before.
     */
    suspend fun load(address: String?, force: Boolean = false) {
        if (address == null) return
        val key = address.lowercase(Locale.ROOT)
        if (!force && balances.value.containsKey(key)) return
        withContext(Dispatchers.IO) {
            // Hidden-token rules; none if the database read fails.
            val hiddenRules =
                runCatching {
                        Database.getInstance()
                            .getMarketHiddenTokenDao()
                            .getAll()
                            .toHiddenRules()
                    }
                    .getOrDefault(emptyMap())
            val mewWalletId = "$address|${Preferences.getPersistent().getDeviceId()}"
            when (val result = mewApiRepository.getAccountBalances(mewWalletId, address)) {
                is Either.Right -> {
                    val tokens = result.b.toTokens(Address.createRaw(address), hiddenRules)
                    balances.update { it + (key to tokens) }
                }
                is Either.Left -> MewLog.e(TAG, "balances API error: ${result.a}")
            }
        }
    }

    companion object {
        private const val TAG = "BalancesRepo"
    }
}
