package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityYearnHistory
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.earn.data.ShouldYearnSend
import kotlinx.coroutines.CoroutineScope
import java.util.Date

class SaveYearnTransaction(viewModelScope: CoroutineScope) : BaseInteractor<Boolean, SaveYearnTransaction.Params>(viewModelScope) {

    data class Params(
            val txHash: String,
            val shouldSend: ShouldYearnSend
    )

    override suspend fun run(params: Params): Either<Failure, Boolean> {
        with(params) {
            // Every field except txHash and date is copied from shouldSend. date is the device
            // time at saving, not a time reported for the transaction.
            val item = EntityYearnHistory(
                    accountAddress = shouldSend.accountAddress,
                    type = shouldSend.type,
                    symbol = shouldSend.symbol,
                    contractAddress = shouldSend.contract,
                    icon = shouldSend.icon,
                    price = shouldSend.price,
                    amount = shouldSend.amount,
                    decimals = shouldSend.decimals,
                    timestamp = Date(),
                    txHash = txHash
            )
            Database.getInstance().yearnHistoryDao.insertOrIgnore(item)
        }
        /**
         * Always Right(true); it does not report whether the insert added a row.
         */
        return Either.Right(true)
    }
}
