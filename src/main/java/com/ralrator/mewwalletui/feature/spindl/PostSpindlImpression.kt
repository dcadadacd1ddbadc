/*
 * Interactor that sends one SpindlImpression through mewApiRepository inside the view model
 * coroutine scope and yields the raw OkHttp ResponseBody.
 */
package com.ralrator.mewwalletui.feature.spindl

import com.ralrator.mewwalletbl.data.spindl.SpindlImpression
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

class PostSpindlImpression(viewModelScope: CoroutineScope) : BaseInteractor<ResponseBody, PostSpindlImpression.Params>(viewModelScope) {

    /**
     * Posts params.body to the repository and returns its ResponseBody result.
     */
    override suspend fun run(params: Params) = mewApiRepository.postSpindlImpression(params.body)

    /**
     * Callers wrap the impression to send in this holder before running the interactor.
     */
    data class Params(
        val body: SpindlImpression
    )

}
