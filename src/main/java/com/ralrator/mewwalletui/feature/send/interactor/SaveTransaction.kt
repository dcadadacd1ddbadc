/*
 * Records a just-sent transaction in the local database so it appears as pending. run resolves the
 * sender to a stored account, writes a PENDING transaction row with sender and recipient ids, and
 * adds the recipient to recents when needed. It then stores the raw transaction under its hash.
 * Every shown path returns Right(true), so a skipped save is never reported as a failure.
 */
package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.Contact
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.EntityLocalTransaction
import com.ralrator.mewwalletbl.data.database.EntityRecent
import com.ralrator.mewwalletbl.data.database.EntityTransaction
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor

import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

import kotlinx.coroutines.CoroutineScope

class SaveTransaction(viewModelScope: CoroutineScope) : BaseInteractor<Boolean, SaveTransaction.Params>(viewModelScope) {

    /**
     * The amount here is already a decimal token value. The blockchain default is read from
     * persistent preferences when Params is built, not when run executes.
     */
    class Params(
        val transaction: Transaction,
        val txHash: String,
        val amount: BigDecimal,
        val balanceInfo: BalanceInfo,
        val to: Address,
        val blockchain: Blockchain = Preferences.persistent.getBlockchain(),
        val isSwap: Boolean = false
    ) {
        /**
         * Converts a raw integer amount using balanceInfo.decimals. contact.address must be
         * non-null, because the !! throws before any saving happens.
         */
        constructor(
            transaction: Transaction,
            txHash: String,
            amount: BigInteger,
            balanceInfo: BalanceInfo,
            contact: Contact,
            blockchain: Blockchain = Preferences.persistent.getBlockchain(),
            isSwap: Boolean = false
        ) : this(
            transaction,
            txHash,
            amount.toTokenValue(balanceInfo.decimals),
            balanceInfo,
            contact.address!!,
            blockchain,
            isSwap
        )
    }

    override suspend fun run(params: Params): Either<Failure, Boolean> {
        // A transaction with no sender address is not recorded, yet the result still counts as
        // success.
        val fromAddress = params.transaction.from?.address
            ?: return Either.Right(true)

        // Normalizes the sender into the chain's string address form. A null result ends the save
        // the same silent way.
        val fromStringAddress = Contact.create(params.blockchain, fromAddress)?.address
            ?: return Either.Right(true)

        // Only transactions sent from an account already stored in the database get recorded.
        val outEntity = Database.instance.accountsDao.get(fromStringAddress)
            ?: return Either.Right(true)

        // Both endpoints become recipient-table ids, inserted first when absent. The row starts
        // PENDING with the current time and the transaction nonce.
        val transaction = EntityTransaction(
            outEntity.id, Database.instance.recipientDao.getExistsIdOrInsert(fromStringAddress),
            Database.instance.recipientDao.getExistsIdOrInsert(params.to), params.balanceInfo.descriptionId,
            params.amount, TransactionStatus.PENDING, Date(), params.txHash,
            params.transaction.nonce, params.blockchain
        )
        // If a conflicting row already exists, it is kept unchanged rather than overwritten.
        Database.instance.transactionsDao.insertOrIgnore(transaction)
        // Swaps and sends to the user's own stored accounts are kept out of recents.
        if (!params.isSwap && Database.instance.accountsDao.get(params.to) == null) {
            Database.instance.recentDao.insertOrReplace(EntityRecent(params.to))
        }
        // The full transaction is kept under its hash, replacing any earlier entry with the same
        // key.
        Database.instance.localTransactionsDao.insertOrReplace(
            EntityLocalTransaction(
                params.txHash,
                params.transaction,
            )
        )
        return Either.Right(true)
    }
}
