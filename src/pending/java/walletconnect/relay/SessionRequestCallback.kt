/*
 * Routes relay and UI results through one callback class, which picks a branch from a fixed kind
 * code and casts its four stored values to the types that branch needs. The session branch builds
 * a session request event from the resolved attestation and records it in a process-wide queue. It
 * then emits either a queued event or the new one on a background coroutine. The other branches
 * hand their values straight to static result handlers.
 */
package walletconnect.relay

import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletui.feature.exchange.fragment.BaseBestOfferFragment
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.scope
import com.valtatix.android.internal.utils.CoreValidator
import com.valtatix.android.verify.model.VerifyContext
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import com.valtatix.sign.common.model.vo.clientsync.session.payload.SessionRequestVO
import com.valtatix.sign.engine.model.EngineDO
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.launch
import mapper.EngineMapper
import requests.SessionRequestQueue

/**
 * Values are held untyped, so each caller must pair every kind with matching argument types, or
 * invoke fails with a ClassCastException.
 */
class SessionRequestCallback(
    val owner: Any?, val params: Any?, val request: Any?, val metadata: Any?, val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (this.kind) {
            0 ->
                // Session request attestation resolved
                {
                    val validation = p0 as VerifyContext
                    val engine = this.owner as SessionEngine
                    engine.logger.log("Session request attestation resolved: " + System.currentTimeMillis())
                    val reqParams = this.params as SignParams.SessionRequestParams
                    val request = this.request as WCRequest
                    val sessionRequest: SessionRequestVO = reqParams.a

                    // The expiry is attached only when the request carries one, and this decides
                    // whether the queue check below can ever treat this event as stale.
                    val sessionRequestEvent = EngineDO.u_2(
                        request.topic.a, reqParams.b,
                        metadata as AppMetaData,
                        EngineDO.u_2.a_2(
                            request.id,
                            sessionRequest.a,
                            sessionRequest.b
                        ),
                        sessionRequest.c?.let { Expiry(it) }
                    )
                    val event = EngineDO.v_2(sessionRequestEvent, EngineMapper.toValidation(validation))
                    val currentQueue: ConcurrentLinkedQueue<EngineDO.v_2> = SessionRequestQueue.events
                    // Emits the first queued request that has not expired, else the new one
                    val eventToEmit = if (!currentQueue.isEmpty()) {
                        // Events without an expiry always count as live. For example, with the
                        // queue [A expired, B no expiry] and a new event C, B is emitted.
                        currentQueue.firstOrNull { queued ->
                            queued.a.e?.let { expiry -> CoreValidator.isExpired(expiry) } != true
                        } ?: event
                    } else {
                        event
                    }
                    // The new event is queued even when an older one is emitted instead, and
                    // nothing here removes entries, so the queue in the example becomes [A, B, C].
                    SessionRequestQueue.events.add(event)
                    val message = "Session request received on topic: ${request.topic} - emitting"
                    engine.logger.log(message)
                    // The emit is launched on a coroutine, so invoke returns Unit at once without
                    // waiting for the suspending emit.
                    scope.launch {
                        engine.emitSessionRequest(eventToEmit)
                    }
                    return Unit
                }
            1 ->
                // Best offer trade bytes result
                {
                    return BaseBestOfferFragment.onTradeBytesResult(
                        this.owner as BaseBestOfferFragment,
                        this.params as List<*>,
                        this.request as ByteArray,
                        this.metadata as SwapTrade,
                        p0 as ByteArray
                    )
                }
            else ->
                // Relay interactor result
                {
                    return RelayJsonRpcInteractor.x(
                        this.owner as RelayJsonRpcInteractor,
                        this.params as List<*>,
                        this.request as Function1<*, *>,
                        this.metadata as Function1<*, *>,
                        p0 as Result<*>
                    )
                }
        }
    }
}
