/*
 * Saves a sent transaction locally once it has a hash. It resolves recipient ids for both
 * addresses, stores a pending transaction row under the sender's account, and adds the destination
 * to recents unless it is one of the wallet's own accounts. Success comes back as
 * Either.Right(true).
 */
package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.EntityRecent
import com.ralrator.mewwalletbl.data.database.EntityTransaction
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class SolSaveTransaction(viewModelScope: CoroutineScope) :
    BaseInteractor<Boolean, SolSaveTransaction.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, Boolean> {
        // Recipient ids are resolved before the account lookup, so both addresses get recipient
        // rows even when the sender has no account.
        val fromId = Database.instance.recipientDao.getExistsIdOrInsert(params.from)
        val toId = Database.instance.recipientDao.getExistsIdOrInsert(params.to)
        // If the sender has no account row, the run ends here with Right(true), and no transaction
        // or recent entry is written.
        val accountHex = Database.instance.accountsDao.get(params.from)
        ?: return Either.Right(true)
        val accountId = accountHex.id
        // New rows start as PENDING and carry the current time.
        val item = EntityTransaction(
            accountId, fromId, toId, params.balanceInfo.descriptionId, params.amount,
            TransactionStatus.PENDING, Date(), params.txHash, BigInteger.ZERO,
            params.blockchain
        )
        Database.instance.transactionsDao.insertOrIgnore(item)

        // Only recipients that are not own accounts are added to recents
        if (Database.instance.accountsDao.get(params.to) == null)
            Database.instance.recentDao.insertOrReplace(EntityRecent(params.to))

        return Either.Right(true)
    }

    /**
     * blockchain defaults to the persistent preference value, read at the moment Params is built.
     */
    data class Params(
        val txHash: String,
        val from: Address,
        val to: Address,
        val amount: BigDecimal,
        val balanceInfo: BalanceInfo,
        val blockchain: Blockchain = Preferences.persistent.blockchain
    )
}
