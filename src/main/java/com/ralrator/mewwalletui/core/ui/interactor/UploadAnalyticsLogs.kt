/*
 * Packs an analytics event id and a log string into one request and uploads it through
 * analyticsApiRepository, passing that call's Either straight back.
 */
package com.ralrator.mewwalletui.core.ui.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.AnalyticsLogsRequest
import kotlinx.coroutines.CoroutineScope

class UploadAnalyticsLogs(viewModelScope: CoroutineScope) : BaseInteractor<Any, UploadAnalyticsLogs.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, Any> {
        val request = AnalyticsLogsRequest(params.event, params.log)
        // Because the success type is Any, callers can only tell success from a Failure.
        return analyticsApiRepository.uploadLogs(request)
    }

    data class Params(val event: AnalyticsEvent.Id, val log: String)
}
