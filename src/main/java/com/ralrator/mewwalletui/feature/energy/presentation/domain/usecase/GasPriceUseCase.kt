/*
 * Turns node gas-price pushes into a conflated Flow, so a slow collector sees only the latest
 * GasInfo.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase

import androidx.lifecycle.LifecycleOwner
import com.ralrator.mewwalletbl.core.api.ws.WebSocketManager
import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

class GasPriceUseCase {
	operator fun invoke(owner: Any): Flow<GasInfo> {
		return callbackFlow {
			val nodeApi = WebSocketManager.nodeApi

			if (nodeApi == null) {
				// Without a node API the flow ends with this error instead of waiting with no
				// source.
				close(IllegalStateException("NodeWebSocketApi is not initialized"))
				return@callbackFlow
			}

			nodeApi.listenGasPrice(owner) { gasInfo ->
				trySend(gasInfo)
			}

			// Unlistens under the same owner when collection stops, so the listener does not
			// outlive the flow.
			awaitClose {
				nodeApi.unlistenGasPrice(owner)
			}
		}.conflate()
	}
}
