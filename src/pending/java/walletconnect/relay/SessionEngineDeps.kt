/*
 * Bundles the engine's collaborators with one shared event stream and decides whether a relay
 * request belongs to session authentication. Writers emit into the mutable flow, and readers
 * collect the read-only view of the same stream.
 */
package walletconnect.relay

import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.model.type.EngineEvent
import crypto.KeyFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SessionEngineDeps(
    val interactor: com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface,
    val cryptoRepository: KeyFactory,
    val attestationResolver: com.valtatix.android.verify.domain.ResolveAttestationIdUseCase,
    val pairingController: com.valtatix.android.pairing.handler.PairingControllerInterface,
    val telemetry: com.valtatix.android.pulse.domain.InsertTelemetryEventUseCase,
    val logger: com.valtatix.foundation.util.Logger
) {

    /**
     * This flow has no replay or buffer, so emit suspends until current collectors take the event,
     * and an event emitted with no collector is lost.
     */
    val mutableEngineEvents: MutableSharedFlow<EngineEvent> =
        MutableSharedFlow()
    val engineEvents: SharedFlow<EngineEvent> = mutableEngineEvents.asSharedFlow()

    private val sessionAuthEnabled by lazy(ValueProvider(0))

    fun isSessionAuthenticateRequest(request: WCRequest): Boolean =
        pairingController.getPairingByTopic(request.topic)?.methods.let {
            // A missing pairing yields false. The result is true only if the pairing lists
            // wc_sessionAuthenticate and the lazy flag casts to true; a flag that is not a Boolean
            // throws on the cast.
            it != null && "wc_sessionAuthenticate" in it && sessionAuthEnabled as Boolean
        }
}
