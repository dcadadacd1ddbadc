package com.ralrator.mewwalletui.feature.earn.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletbl.data.staked.StakedHistoryInfo
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class SaveStakedHistory(viewModelScope: CoroutineScope) : BaseInteractor<Boolean, SaveStakedHistory.Params>(viewModelScope) {

    data class Params(val list: List<StakedHistoryInfo>)

    override suspend fun run(params: Params): Either<Failure, Boolean> {
        /**
         * Items that fromStakedHistoryInfo turns into null are skipped without error. An empty
         * list still returns Right(true).
         */
        params.list.forEach { item ->
            EntityStakedInfo.fromStakedHistoryInfo(item)?.let {
                // Uses insertOrReplace, where SaveStake uses insertOrIgnore for the rows it
                // creates.
                Database.getInstance().stakedHistoryDao.insertOrReplace(it)
            }
        }
        return Either.Right(true)
    }
}
