package com.ralrator.mewwalletui.feature.market.fragment

import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.market.MiniBalanceResponse
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigInteger

/**
 * Database fallback for the mini balances: reads the last stored balances for each
 * `<chainId>:<contract>` crypto id and returns them as [MiniBalanceResponse] items with a
 * hex-encoded amount. Only contracts with a strictly positive balance are returned.
 */
internal fun loadMiniBalancesFromDb(
    account: String,
    cryptoIds: List<String>,
): List<MiniBalanceResponse> {
    // Parsed once and reused for every id.
    val accountAddress = Address.createRaw(account)
    return cryptoIds.mapNotNull { id ->
        val parts = id.split(":")
        // Ids need exactly one colon: "1:0xabc" passes, but "1" and "1:a:b" are skipped.
        if (parts.size != 2) return@mapNotNull null
        val chainId = parts[0].toIntOrNull() ?: return@mapNotNull null
        val contract = parts[1]
        // Ids with a non-numeric or unknown chain id are skipped, not failed.
        val blockchain = Blockchain.getBlockchainOrNull(chainId) ?: return@mapNotNull null

        var contractAddress = Address.createRaw(contract)
        // Any default-like contract is replaced by Address.createDefault(), so all its forms query
        // the same key.
        if (contractAddress.isDefault()) {
            contractAddress = Address.createDefault()
        }

        val balances = Database.getInstance().balancesDao.getLast(blockchain, accountAddress, contractAddress)

        val dbAmount =
            balances
                .maxByOrNull { balance -> balance.timestamp }
                ?.amount

        // Missing or zero balances are dropped. Amounts are hex without a prefix, e.g. 255 becomes
        // "ff".
        if (dbAmount != null && dbAmount > BigInteger.ZERO) {
            MiniBalanceResponse(
                account,
                id,
                dbAmount.toString(16),
            )
        } else {
            null
        }
    }
}
