/*
 * Requests the settings from mewApiRepository and returns its Either unchanged, so any Failure
 * reaches the caller directly, with no retry or caching.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.SettingsResponse
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetSettings(viewModelScope: CoroutineScope) :
    BaseInteractor<SettingsResponse, GetSettings.Params>(
        viewModelScope
    ) {
    class Params

    override suspend fun run(params: Params): Either<Failure, SettingsResponse> {
        return mewApiRepository.getSettings("4.3.0")
    }
}
