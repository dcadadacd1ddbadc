package com.ralrator.mewwalletbl.core.api.analytics

import com.ralrator.mewwalletbl.core.api.BaseRepository
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.AnalyticsEventsRequest
import com.ralrator.mewwalletbl.data.AnalyticsLogsRequest

/**
 * Sends analytics to the backend; the answer carries nothing the app reads.
 */
class AnalyticsApiRepository(private val service: AnalyticsApi) : BaseRepository() {

    /** iso is the user's country code. */
    suspend fun submit(iso: String, events: List<AnalyticsEvent>): Either<Failure, Unit> =
        requestSuspend({ service.submit(iso, AnalyticsEventsRequest(events)) }, { it.close() })

    suspend fun uploadLogs(request: AnalyticsLogsRequest): Either<Failure, Unit> =
        requestSuspend({ service.uploadLogs(request) }, { it.close() })
}
