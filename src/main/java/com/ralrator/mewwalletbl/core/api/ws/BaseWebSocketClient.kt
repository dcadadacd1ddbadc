package com.ralrator.mewwalletbl.core.api.ws

/**
 * Private top-level constant, so other files can declare their own TAG.
 */
private const val TAG = "BaseWebSocketClient"
