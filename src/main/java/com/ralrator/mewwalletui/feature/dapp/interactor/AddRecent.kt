/*
 * Records a visited page as a recent browser entry, tagged with the currently selected blockchain
 * and keyed by its parsed host. A URL that cannot be parsed is reported as a Left instead of being
 * thrown.
 */
package com.ralrator.mewwalletui.feature.dapp.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityBrowserRecent
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.net.MalformedURLException
import java.net.URL
import java.util.Date

class AddRecent(viewModelScope: CoroutineScope) : BaseInteractor<Boolean, AddRecent.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, Boolean> {
        return try {
            // insertOrReplace lets an existing entry be overwritten with the new title and time
            // rather than fail. The host comes from java.net.URL, so a string without a protocol,
            // such as "example.com", throws before anything is written.
            Database.getInstance().getBrowserRecentDao().insertOrReplace(
                EntityBrowserRecent(
                    host = URL(params.url).host,
                    url = params.url,
                    title = params.title,
                    timestamp = Date(),
                    blockchain = Preferences.getPersistent().blockchain
                )
            )
            Either.Right(true)
        } catch (exception: MalformedURLException) {
            exception.printStackTrace()
            Either.Left(Failure.AlgorithmError(message = "Unable to parse URL"))
        }

    }

    data class Params(val url: String, val title: String?)
}
