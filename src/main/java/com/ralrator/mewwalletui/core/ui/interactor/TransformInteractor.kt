/*
 * Wraps an existing interactor so that its result is mapped through a function before it reaches
 * the caller, running on the wrapped interactor's scope. The transform extension builds one from
 * any interactor.
 */
package com.ralrator.mewwalletui.core.ui.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.map

class TransformInteractor<in Params, LoadType, TransformType>(
        interactor: BaseInteractor<out LoadType, in Params>,
        private val transform: (LoadType) -> TransformType
) {
    private val interactor = interactor

    fun execute(params: Params, onResult: (Either<Failure, TransformType>) -> Unit) {
        // Calls the wrapped interactor's run directly inside runAsync, so the mapping happens in
        // the same asynchronous step.
        BaseInteractor.runAsync(interactor.viewModelScope, {
            // map applies transform to the success value and leaves a failure as it is.
            interactor.run(params).map(transform)
        }, { onResult(it) })
    }
}

fun <Params, LoadType, TransformType> BaseInteractor<out LoadType, in Params>.transform(
        transform: (LoadType) -> TransformType
): TransformInteractor<Params, LoadType, TransformType> =
        TransformInteractor(this, transform)
