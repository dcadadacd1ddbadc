/*
 * Fetches remote settings and turns the API's Either result into a settings result. Entries are
 * mapped on success, a forbidden failure becomes Forbidden, and every other failure becomes Error.
 */
package com.ralrator.mewwalletui.feature.appupdate.data

import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletui.feature.appupdate.domain.AppUpdateEntriesMapper

class DefaultAppUpdateSettingsSource : AppUpdateSettingsSource {

    /**
     * The getter builds a new repository on every access, so each fetch gets its own instance.
     */
    private val apiRepository: MewApiRepository
        get() = MewApiRepository(ApiManager.getMewApi(null))

    override suspend fun fetch(): AppUpdateSettingsResult =
        when (val result = apiRepository.getSettings("4.3.0")) {
            is Either.Right -> AppUpdateSettingsResult.Success(
                AppUpdateEntriesMapper.map(result.b.appUpdates)
            )
            is Either.Left -> if (result.a.isForbidden()) {
                // The repository turns this into null entries and does not retry it.
                AppUpdateSettingsResult.Forbidden
            } else {
                // The repository retries this result with backoff.
                AppUpdateSettingsResult.Error
            }
        }
}
