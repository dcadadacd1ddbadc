/*
 * Loads the pending transactions from the cached yearn history table and returns them as a
 * successful Either, run through BaseInteractor in the given view model scope.
 */
package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.YearnVaultInfo
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetCachedYearnHistory(viewModelScope: CoroutineScope) : BaseInteractor<List<YearnVaultInfo>, GetCachedYearnHistory.Params>(viewModelScope) {

    /**
     * Params carries no data; it only fills BaseInteractor's parameter type.
     */
    class Params

    override suspend fun run(params: Params): Either<Failure, List<YearnVaultInfo>> {
        // Only pending entries are returned, and the result is always Right.
        return Either.Right(Database.getInstance().yearnHistoryDao.getPendingTransactions())
    }
}
