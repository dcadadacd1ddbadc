package com.ralrator.mewwalletui.feature.earn.interactor.lido

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TokenBalance
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.EntityBalance
import com.ralrator.mewwalletbl.data.database.EntityPrice
import com.ralrator.mewwalletbl.data.database.EntityToken
import com.ralrator.mewwalletbl.data.database.EntityTokenDescription
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.math.BigInteger

class LoadLidoBalance(viewModelScope: CoroutineScope) :
    BaseInteractor<Boolean, LoadLidoBalance.Params>(viewModelScope) {

    data class Params(val accountAddress: Address? = null)

    override suspend fun run(params: Params): Either<Failure, Boolean> {
        val accounts = mutableListOf<EntityAccount>()
        accounts += Database.instance.accountsDao.getAll().filter { !it.hide }

        /**
         * With an address, only that visible account is refreshed. A hidden or unknown address
         * empties the list, so nothing is fetched.
         */
        params.accountAddress?.let { targetAddress ->
            accounts.retainAll { it.address == targetAddress }
        }
        accounts.forEach { account ->
            val address = account.address
            val result = mewApiRepository.getLidoBalance(address)
            // A failed fetch skips this account silently. The call returns Right(true) whatever
            // happens to each account.
            result.rightOrNull?.let { data ->
                try {
                    val description = createEntityTokenDescription(data)
                    val descriptionId = Database.instance.tokenDescriptionDao.getExistsIdOrInsert(description)
                    // Writing the returned id back before the update makes it overwrite the
                    // existing description row.
                    description.id = descriptionId
                    Database.instance.tokenDescriptionDao.update(description)
                    // The price row and the token row both reference the description id.
                    val priceId = descriptionId
                    EntityPrice(
                        tokenId = priceId,
                        price = data.price,
                        sparkline = data.sparkline.joinToString(","),
                        timestamp = data.timestamp
                    ).apply {
                        Database.instance.pricesDao.insertOrReplace(this)
                    }

                    val tokenId = EntityToken(
                        accountId = account.id,
                        tokenDescriptionId = priceId,
                        isPrimary = false,
                        isHidden = false)
                        .let { Database.instance.tokensDao.getExistsIdOrInsert(it) }

                    // The old balance is removed first, so that insertOrIgnore below cannot leave
                    // a stale amount in place.
                    Database.instance.balancesDao.removeTokenBalance(tokenId)
                    if (data.amount > BigInteger.ZERO) {
                        EntityBalance(
                            tokenId = tokenId,
                            amount = data.amount,
                            timestamp = data.timestamp)
                            .apply { Database.instance.balancesDao.insertOrIgnore(this) }
                    } else {
                        // Zero balance: drop the token entry as well
                        Database.instance.tokensDao.removeToken(tokenId)
                    }
                } catch (exception: Exception) {
                    // A cache error is logged and skips only this account. The remaining accounts
                    // still load.
                    MewLog.e(tag = "LoadLidoBalance", message = "Cache error", throwable = exception)
                }
            }
        }
        return Either.Right(true)
    }

    private fun createEntityTokenDescription(data: TokenBalance): EntityTokenDescription =
        EntityTokenDescription(
            address = data.contract,
            decimals = data.decimals,
            name = data.name,
            symbol = data.symbol,
            logo = data.icon,
            blockchain = Blockchain.ETHEREUM,
            rwa = false
        )

}
