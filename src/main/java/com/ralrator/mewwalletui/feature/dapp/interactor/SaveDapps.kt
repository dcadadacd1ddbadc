/*
 * Saves dapp descriptions by turning each into an entity row and inserting or replacing it in the
 * database, then reports success with an empty value.
 */
package com.ralrator.mewwalletui.feature.dapp.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletbl.data.database.EntityDapp
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor.None
import kotlinx.coroutines.CoroutineScope

class SaveDapps(
    scope: CoroutineScope
) : BaseInteractor<None, SaveDapps.Params>(scope) {

    data class Params(val dapps: List<DappInfo>)

    override suspend fun run(params: Params): Either<Failure, None> {
        for (dappInfo in params.dapps) {
            // A null title, description, image or category throws here, which stops the loop after
            // the earlier rows are already saved.
            Database.instance.dappDao.insertOrReplace(
                EntityDapp(dappInfo.url, dappInfo.title!!, dappInfo.desc!!, dappInfo.img!!,
                    dappInfo.category!!)
            )
        }
        return Either.Right(None())
    }
}
