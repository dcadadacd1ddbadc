/*
 * Fetches the dapp deny list from the API repository and saves the raw response text in main
 * preferences. It then parses that text into a list of strings with DappUrlUtil.
 */
package com.ralrator.mewwalletui.feature.dapp.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.dapp.util.DappUrlUtil
import kotlinx.coroutines.CoroutineScope

class GetDappDenyList(
    viewModelScope: CoroutineScope
) : BaseInteractor<List<String>, GetDappDenyList.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, List<String>> {
        // A failed request is returned as Left, and the previously saved raw string is left
        // untouched.
        val denyListString = when (val response = mewApiRepository.getDenyList()) {
            is Either.Left -> return Either.Left(response.a)
            is Either.Right -> response.b.string()
        }
        // The raw text is saved before it is parsed, so the preference holds the latest
        // successfully fetched response.
        Preferences.getMain().rawDappDenyString = denyListString
        return Either.Right(DappUrlUtil.convertRawStringToDenyList(denyListString))
    }

    class Params
}
