/*
 * Wraps DappRadarApi paging calls in BaseRepository's requestSuspend.
 */
package com.ralrator.mewwalletbl.core.api.dappradar

import com.ralrator.mewwalletbl.core.api.BaseRepository

private const val TAG = "DappRadarRepository"

class DappRadarRepository(private val service: DappRadarApi) : BaseRepository() {

    /**
     * page and itemsPerPage go straight into the query, and the transform lambda returns the
     * fetched list unchanged.
     */
    suspend fun getDapps(page: Int, itemsPerPage: Int) =
        requestSuspend(
            call = { service.getDapps(page, itemsPerPage) },
            transform = { it }
        )

}
