/*
 * Sends one analytics event to AmplitudeAnalytics, using its id and properties, then reports
 * success with a None value.
 */
package com.ralrator.mewwalletui.core.ui.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletui.feature.main.util.AmplitudeAnalytics
import kotlinx.coroutines.CoroutineScope

class SubmitAmplitubeEvent(viewModelScope: CoroutineScope) : BaseInteractor<Any, SubmitAmplitubeEvent.Params>(viewModelScope) {
    data class Params(val event: AnalyticsEvent)

    override suspend fun run(params: Params): Either<Failure, Any> {
        /**
         * An event without properties is tracked with an empty map in place of null.
         */
        AmplitudeAnalytics.track(params.event.id, params.event.properties ?: emptyMap())
        return Either.Right(None())
    }
}
