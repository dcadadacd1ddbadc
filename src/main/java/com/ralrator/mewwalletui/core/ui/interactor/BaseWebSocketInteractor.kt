package com.ralrator.mewwalletui.core.ui.interactor

import kotlinx.coroutines.CoroutineScope

/**
 * A use case that talks to the node over the web socket connection of WebSocketManager.
 */
abstract class BaseWebSocketInteractor<out Type, in Params>(viewModelScope: CoroutineScope) :
    BaseInteractor<Type, Params>(viewModelScope)
