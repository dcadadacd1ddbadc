package com.ralrator.mewwalletui.feature.market.fragment

import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the last stored balance for the (user address, contract address) pair on
 * the resolved chain. If found, posts the balance info to [tradeEvent]; otherwise
 * posts the contract address alone. Then closes back to the first screen.
 */
internal suspend fun swapWithBalance(
    fragment: MarketCollectionTokenFragment,
    tradeEvent: AppViewModel.Event,
    contract: Address,
) {
    val balance =
        withContext(Dispatchers.IO) {
            Database.getInstance().balancesDao
                .getLast(
                    fragment.resolvedBlockchain,
                    Address.createRaw(fragment.accountAddress!!),
                    contract,
                ).maxByOrNull { it.timestamp }
        }

    if (balance != null) {
        fragment.appViewModel?.postValue(tradeEvent, balance)
    } else {
        // Without a stored balance only the contract is sent, so the receiver gets either type.
        fragment.appViewModel?.postValue(tradeEvent, contract)
    }
    // Runs on both paths, even when appViewModel is null and nothing was posted.
    fragment.closeToFirst()
}
