/*
 * Cancels a node subscription through the shared WebSocket node API and reports None as a success
 * result.
 */
package com.ralrator.mewwalletui.core.ui.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.ws.WebSocketManager
import com.ralrator.mewwalletbl.core.api.ws.node.data.Subscription
import kotlinx.coroutines.CoroutineScope

class UnsubscribeNodeEvent(viewModelScope: CoroutineScope) : BaseWebSocketInteractor<BaseInteractor.None, UnsubscribeNodeEvent.Params>(viewModelScope) {
    data class Params(val subscription: Subscription)

    override suspend fun run(params: Params): Either<Failure, None> {
        /**
         * When nodeApi is null, the safe call skips the unsubscribe and the result is still
         * Right(None).
         */
        WebSocketManager.nodeApi?.unsubscribe(params.subscription)
        return Either.Right(None())
    }
}
