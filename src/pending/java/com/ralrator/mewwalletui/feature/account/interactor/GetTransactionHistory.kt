package com.ralrator.mewwalletui.feature.account.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.EntityNftTransaction
import com.ralrator.mewwalletbl.data.database.EntityTokenDescription
import com.ralrator.mewwalletbl.data.database.EntityTransaction
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.account.data.TxnInfo

import java.math.BigDecimal
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the cached transaction history of one address on the blockchain currently saved in
 * preferences.
 */
class GetTransactionHistory(viewModelScope: CoroutineScope) : BaseInteractor<List<TxnInfo>, GetTransactionHistory.Params>(viewModelScope) {

    data class Params(val address: Address)

    override suspend fun run(params: Params): Either<Failure, List<TxnInfo>> {
        /**
         * The blockchain is read from preferences on every run, so a switch of network takes
         * effect on the next call.
         */
        val txns = getHistory(Preferences.persistent.getBlockchain(), params.address)
        return Either.Right(txns)
    }

    companion object {
        /**
         * Returns an empty list when the address has no stored account; otherwise the single
         * account is wrapped as an id-to-account map for assembleHistory.
         */
        fun getHistory(blockchain: Blockchain, address: Address): List<TxnInfo> {
            return Database.getInstance()
                .accountsDao
                .get(address)
                ?.let { account ->
                    Database.getInstance()
                        .transactionsDao
                        .getAccountTransactions(account.id, blockchain)
                        .let { txns -> listOf(account).map(EntityAccount::id).zip(listOf(account)).toMap() to txns }
                }?.let { assembleHistory(it.first, it.second) }
                ?: emptyList()
        }

        /**
         * Collects the referenced ids first, then loads each related table once instead of
         * querying per transaction. The output keeps the order of cachedTxns.
         */
        fun assembleHistory(
            accounts: Map<Long, EntityAccount>,
            cachedTxns: List<EntityTransaction>
        ): List<TxnInfo> {
            // These lists may hold duplicates; they are used only for contains() checks.
            val cachedTokenDescriptions = ArrayList<Long>()
            val cachedNftTokenDescriptions = ArrayList<Long>()
            val cachedRecipients = ArrayList<Long>()
            cachedTxns
                .forEach { txn ->
                    cachedRecipients += txn.fromRecipientId
                    cachedRecipients += txn.toRecipientId
                    // A negative token description id refers to an NFT transaction
                    if (txn.tokenDescriptionId < 0) {
                        // The sign is flipped so NFT ids are stored positive, e.g.
                        // tokenDescriptionId -7 is looked up as NFT row 7. Zero counts as a token
                        // id.
                        cachedNftTokenDescriptions += -txn.tokenDescriptionId
                    } else {
                        cachedTokenDescriptions += txn.tokenDescriptionId
                    }
                }
            // Skipped when there are no token ids, so no query runs. Otherwise the whole table is
            // loaded and filtered in memory.
            val tokenDescriptions: Map<Long, EntityTokenDescription> = cachedTokenDescriptions
                .takeIf { it.isNotEmpty() }
                ?.let {
                    Database.getInstance()
                        .tokenDescriptionDao
                        .getAll()
                        .filter { desc -> cachedTokenDescriptions.contains(desc.id) }
                        .map { desc -> desc.id to desc }
                        .toMap()
                } ?: emptyMap()
            // Prices are keyed by token description id, the same key used for tokenDescriptions.
            val tokenPrices: Map<Long, BigDecimal> = cachedTokenDescriptions
                .takeIf { it.isNotEmpty() }
                ?.let {
                    Database.getInstance()
                        .pricesDao
                        .all
                        .filter { price -> cachedTokenDescriptions.contains(price.tokenId) }
                        .map { price -> price.tokenId to price.price }
                        .toMap()
                } ?: emptyMap()
            // A recipient id missing from this map falls back to a default address below.
            val recipients: Map<Long, Address> = cachedRecipients
                .takeIf { it.isNotEmpty() }
                ?.let {
                    Database.getInstance()
                        .recipientDao
                        .getAll()
                        .filter { rec -> cachedRecipients.contains(rec.id) }
                        .map { rec -> rec.id to rec.address }
                        .toMap()
                } ?: emptyMap()
            // All keys here are positive, so only transactions with a negative id can match an
            // NFT.
            val nftDescriptions: Map<Long, EntityNftTransaction> = cachedNftTokenDescriptions
                .takeIf { it.isNotEmpty() }
                ?.let {
                    Database.getInstance()
                        .nftTransactionDao
                        .all()
                        .filter { desc -> cachedNftTokenDescriptions.contains(desc.id) }
                        .map { desc -> desc.id to desc }
                        .toMap()
                } ?: emptyMap()
            // Currency and rate are read once and shared by every entry in the result.
            val (currency, conversionRate) = ApplicationUtils.getCurrencyAndRate()
            return cachedTxns.map { txn ->
                TxnInfo(
                    txn.txHash,
                    accounts[txn.accountId]?.address ?: Address.createDefault(),
                    recipients[txn.fromRecipientId] ?: Address.createDefault(),
                    recipients[txn.toRecipientId] ?: Address.createDefault(),
                    txn.status,
                    txn.timestamp,
                    txn.nonce,
                    txn.blockchain,
                    tokenDescriptions[txn.tokenDescriptionId]?.let {
                        // Only non-negative ids reach this map, so Coin and Nft are never both
                        // set. A missing price becomes zero and a missing logo becomes an empty
                        // string.
                        TxnInfo.Coin(
                            txn.amount,
                            it.address,
                            it.symbol,
                            it.name,
                            it.logo ?: "",
                            tokenPrices[txn.tokenDescriptionId] ?: BigDecimal.ZERO,
                            it.rwa
                        )
                    },
                    nftDescriptions[-txn.tokenDescriptionId]?.let {
                        TxnInfo.Nft(
                            it.contractAddress,
                            it.tokenId,
                            it.symbol,
                            it.name,
                            it.image
                        )
                    },
                    currency,
                    conversionRate
                )
            }
        }
    }
}
