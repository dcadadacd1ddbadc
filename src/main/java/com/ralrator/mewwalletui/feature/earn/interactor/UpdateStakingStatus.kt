/*
 * Interactor that writes a new status onto one staked-history record, chosen by uuid, and reports
 * success as Right(true).
 */
package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.staked.StakedStatus
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class UpdateStakingStatus(viewModelScope: CoroutineScope) :
    BaseInteractor<Boolean, UpdateStakingStatus.Params>(viewModelScope) {
    override suspend fun run(params: Params): Either<Failure, Boolean> {
        Database.instance.stakedHistoryDao.updateStatus(params.uuid, params.status)

        // Right(true) only means the DAO call returned, since run catches no exceptions itself.
        return Either.Right(true)
    }

    /**
     * uuid picks the record and status is the value stored.
     */
    data class Params(val uuid: String, val status: StakedStatus)
}
