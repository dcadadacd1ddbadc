/*
 * Asks the repository from getMewApiRepository for an Intercom hash, passing a user id and the
 * device's country code in lowercase. On success it saves the returned hash and id in main
 * preferences, then calls IntercomUtils.registerUser and returns None. On failure the repository's
 * Left is passed back unchanged.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import android.content.Context
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils
import kotlinx.coroutines.CoroutineScope

class GetIntercomHash(
    viewModelScope: CoroutineScope
): BaseInteractor<BaseInteractor.None, GetIntercomHash.Params>(viewModelScope) {
    data class Params(
        val context: Context,
        val id: String
    )

    override suspend fun run(params: Params): Either<Failure, BaseInteractor.None> {
        MewLog.d("GetIntercomHash", "GetIntercomHash - start")
        val result = getMewApiRepository().getIntercomHash(
                params.id,
                ApplicationUtils.getCountryIso(params.context)
                    .lowercase()
            )
        /**
         * rightOrNull being null is treated as failure, and the Left value is then forwarded
         * below.
         */
        val response = result.rightOrNull
        return if (response != null) {
            MewLog.d("GetIntercomHash", "GetIntercomHash - done")
            // Both values are stored before registerUser is called; a failed request writes
            // nothing to preferences.
            Preferences.main.intercomHash = response.result
            Preferences.main.intercomUser = response.id
            IntercomUtils.registerUser()
            Either.Right(BaseInteractor.None())
        } else {
            Either.Left(result.leftOrNull!!)
        }
    }
}
