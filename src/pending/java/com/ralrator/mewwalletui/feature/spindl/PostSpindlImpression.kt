package com.ralrator.mewwalletui.feature.spindl

import com.ralrator.mewwalletbl.data.spindl.SpindlImpression
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import nf.I_2

class PostSpindlImpression(viewModelScope: CoroutineScope) : BaseInteractor<I_2, PostSpindlImpression.Params>(viewModelScope) {

    /**
     * Posts params.body to the repository and returns its I_2 result.
     */
    override suspend fun run(params: Params) = mewApiRepository.postSpindlImpression(params.body)

    data class Params(
        val body: SpindlImpression
    )

}
