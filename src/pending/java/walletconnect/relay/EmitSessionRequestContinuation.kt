/*
 * Forwards a session request event into the engine's shared event flow.
 */
package walletconnect.relay

import com.valtatix.sign.engine.model.EngineDO

internal suspend fun SessionEngine.emitSessionRequest(event: EngineDO.v_2) {
    mutableEngineEvents.emit(event)
}
