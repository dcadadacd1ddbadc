/*
 * Resolves a hide mode in two stages. It checks the market-specific table first. Then it falls
 * back to the wallet's token records, reached through each crypto id in turn. The first matching
 * hidden token ends the loop, so later ids are not examined.
 */
package com.ralrator.mewwalletui.feature.market.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the hide mode of a market token: the stored one if present,
 * [MarketHiddenTokenMode.ALWAYS] if a matching token ("chainId:address")
 * in the user's own list is hidden, else [MarketHiddenTokenMode.LOW_VALUE].
 */
class IsMarketTokenHidden(viewModelScope: CoroutineScope) :
    BaseInteractor<MarketHiddenTokenMode, IsMarketTokenHidden.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, MarketHiddenTokenMode> {
        val db = Database.instance
        // A stored record wins outright, even when a linked wallet token's hidden state would say
        // otherwise.
        db.marketHiddenTokenDao.get(params.tokenId)?.let {
            return Either.Right(it.mode)
        }
        for (cryptoId in params.cryptoIds) {
            // A malformed id is skipped rather than failing the call. For example, "1:0xabc"
            // splits at the first colon into chain 1 and address "0xabc", while "eth:0xabc" is
            // skipped because its prefix is not an integer.
            val separatorIndex = cryptoId.indexOf(':')
            if (separatorIndex < 0) continue
            // A number that Blockchain doesn't recognise is also skipped, as is an id with nothing
            // but whitespace after the colon.
            val chain = cryptoId.substring(0, separatorIndex).toIntOrNull() ?: continue
            val blockchain = Blockchain.getBlockchainOrNull(chain) ?: continue
            val address = cryptoId.substring(separatorIndex + 1)
            if (address.isBlank()) continue
            val description = db.tokenDescriptionDao.get(Address.createRaw(address), blockchain) ?: continue
            // Compared to true because isHidden can return null, which is treated as not hidden.
            if (db.tokensDao.isHidden(description.id) == true) {
                return Either.Right(MarketHiddenTokenMode.ALWAYS)
            }
        }
        // Reached when no record is stored and no linked token is hidden, which includes the case
        // of an empty cryptoIds list.
        return Either.Right(MarketHiddenTokenMode.LOW_VALUE)
    }

    data class Params(val tokenId: String, val cryptoIds: List<String> = emptyList())

}
