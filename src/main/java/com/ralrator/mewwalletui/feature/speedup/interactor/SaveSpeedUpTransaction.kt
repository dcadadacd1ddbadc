/*
 * Saves a speed-up transaction as a pending row in the transactions table. First it resolves the
 * sender account, the recipient rows and the token description to database ids. The current
 * blockchain from persistent preferences scopes both the token lookup and the saved row. The
 * creation time is taken at save time. Any exception in these steps is logged and swallowed, so
 * the method never returns a Left.
 */
package com.ralrator.mewwalletui.feature.speedup.interactor

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.EntityTransaction
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

internal class SaveSpeedUpTransaction(viewModelScope: CoroutineScope)
    : BaseInteractor<BaseInteractor.None, SaveSpeedUpTransaction.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {
        try {
            // The chain is read once, so the token lookup and the stored row cannot use different
            // chains.
            val blockchain = Preferences.persistent.blockchain
            // The !! here, and those on the address parse and token lookup, throw when an item is
            // missing. The catch below turns that into a log line and nothing is inserted.
            val senderId = Database.instance.accountsDao.get(params.fromAddress)!!.id
            // getExistsIdOrInsert reuses an existing recipient id or creates one, so repeated
            // saves do not add duplicate recipient rows.
            val receiverId = Database.instance.recipientDao.getExistsIdOrInsert(params.fromAddress)
            val recipientId = Database.instance.recipientDao
                .getExistsIdOrInsert(Address.createEthereum(params.toAddress.address)!!)
            val currencyId = Database.instance.tokenDescriptionDao.get(params.contract, blockchain)!!.id

            // The replacement takes the row of the transfer it replaces (same account, sender, nonce and chain), whether
            // or not the delete of that row has run yet.
            Database.instance.transactionsDao.insertOrReplace(
                EntityTransaction(
                    senderId,
                    receiverId,
                    recipientId,
                    currencyId,
                    params.amount,
                    TransactionStatus.PENDING,
                    Date(),
                    params.txHash,
                    params.nonce,
                    blockchain
                )
            )
        } catch (e: Exception) {
            MewLog.e("SaveSpeedUpTransaction", "Database error", e)
        }
        // This is reached both after a successful insert and after a caught exception.
        return Either.Right(None())
    }

    data class Params(
        val nonce: BigInteger,
        val txHash: String,
        val fromAddress: Address,
        val toAddress: Address,
        val contract: Address,
        val amount: BigDecimal
    )
}
