/*
 * Interactor that adds a read-only EVM account for a chosen address to the local database. run
 * inserts the account row. Only when that insert is new does it store an empty private key, link a
 * network row from the current environment, and call addDefaultToken for every EVM blockchain.
 * Each of those calls creates a native token and a zero balance. Params carries the caller's
 * address, name and flags into run.
 */
package com.ralrator.mewwalletui.feature.debug.interactor

import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.AccountSource
import com.ralrator.mewwalletbl.data.AccountType
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.NetworkType
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.EntityBalance
import com.ralrator.mewwalletbl.data.database.EntityNetwork
import com.ralrator.mewwalletbl.data.database.EntityToken
import com.ralrator.mewwalletbl.data.database.EntityTokenDescription
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.math.BigInteger
import java.util.Date

class CreateFakeAccount(viewModelScope: CoroutineScope) : BaseInteractor<BaseInteractor.None, CreateFakeAccount.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, None> {
        // The position is the current row count plus one; for example, three stored accounts give
        // position 4.
        val accountId = Database.instance.accountsDao.getCount() + 1
        val account = EntityAccount(
            accountIndex = -1,
            position = accountId.toLong(),
            address = params.address,
            hide = false,
            name = params.name,
            inTotal = params.inTotal,
            anonymousId = "01234567890123456789012345678902",
            eth2Address = params.eth2Address,
            network = NetworkType.EVM,
            type = AccountType.READ_ONLY,
            source = AccountSource.PRIVATE_KEY
        )

        // A result of -1 marks an ignored duplicate, which the branch below reports as an account
        // already in the wallet.
        val dbId = Database.instance.accountsDao.insertOrIgnore(account)

        if (dbId == -1L) {
            MewLog.e("CreateWatchOnlyAccount", "This account is already in the wallet")
        } else {
            // Fake account has no real key; an empty one is stored for its address
            Preferences.wallet.setPrivateKey(params.address.address, "")

            val network = MewEnvironment.current.network

            Database.instance.networkDao.insert(
                EntityNetwork(
                    dbId,
                    derivationPath = network.path,
                    name = network.title
                )
            )

            Blockchain.entries.filter { it.networkType == NetworkType.EVM }.forEach {
                addDefaultToken(dbId, it)
            }
        }

        // Returns success in both branches, so callers cannot tell a duplicate from a new account
        // by the result.
        return Either.Right(None())
    }

    private fun addDefaultToken(accountId: Long, blockchain: Blockchain) {
        // Native coin descriptions use the default address as their id, with 18 decimals, and pass
        // blockchain.token twice.
        val defaultTokenId = Address.createDefault()

        val tokenDescription = EntityTokenDescription(
            defaultTokenId,
            18,
            blockchain.token,
            blockchain.token,
            blockchain.icon,
            blockchain = blockchain,
            rwa = false
        )

        // Reuses the id of a matching description or inserts a new one, so repeated calls do not
        // duplicate descriptions.
        val tokenDescriptionId = Database.instance.tokenDescriptionDao
            .getExistsIdOrInsert(tokenDescription)

        val token = EntityToken(
            accountId,
            tokenDescriptionId,
            true,
            false
        )

        val tokenId = Database.instance.tokensDao.insertOrIgnore(token)

        // A balance row with a zero amount and the epoch timestamp Date(0) is added only when the
        // token row was newly inserted.
        if (tokenId > -1) {
            Database.instance.balancesDao.insert(
                EntityBalance(
                    tokenId,
                    BigInteger.ZERO,
                    Date(0)
                )
            )
        }
    }

    /**
     * eth2Address defaults to an empty string when the caller gives none.
     */
    class Params(
        val address: Address,
        val name: String,
        val inTotal: Boolean,
        val eth2Address: String = "",
    )
}
