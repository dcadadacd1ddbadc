/*
 * Forwards a batch of analytics events, tagged with an iso string, to the analytics repository and
 * returns the Either that the call produces.
 */
package com.ralrator.mewwalletui.core.ui.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope

class SubmitAnalyticsEvent(viewModelScope: CoroutineScope) : BaseInteractor<Any, SubmitAnalyticsEvent.Params>(viewModelScope) {
    data class Params(val iso: String, val events: List<AnalyticsEvent>)

    override suspend fun run(params: Params) = analyticsApiRepository.submit(params.iso, params.events)
}
