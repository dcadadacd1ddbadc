/*
 * Loads all recent-contact rows from the database, converts them into Contact objects and wraps
 * the list as a success result.
 */
package com.ralrator.mewwalletui.core.ui.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Contact
import kotlinx.coroutines.CoroutineScope

class GetRecent(viewModelScope: CoroutineScope) : BaseInteractor<List<Contact>, GetRecent.Params>(viewModelScope) {
    /**
     * Params carries no data; callers pass an empty instance.
     */
    class Params

    override suspend fun run(params: Params): Either<Failure, List<Contact>> {
        return Either.Right(Contact.fromRecent(Database.instance.recentDao.getAll()))
    }
}
