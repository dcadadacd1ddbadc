/*
 * Serves as one shared callback for many asynchronous results. It selects a branch by an integer
 * kind and casts its three stored values plus the argument. The session proposal branch turns
 * proposer data and the resolved attestation into a proposal event, then emits it on the
 * dependency holder's flow from a background coroutine. Other branches handle pointer hits on a
 * touch region and register a lifecycle observer. The rest hand view model, relay and task results
 * to static handlers whose parameter order differs per kind.
 */
package walletconnect.relay

import androidx.lifecycle.LifecycleOwner
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.PurchaseHistory
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.exchange.viewmodel.BestOfferViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.scope
import com.valtatix.android.verify.model.VerifyContext
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import com.valtatix.sign.engine.model.EngineDO
import effect.EffectScope
import java.math.BigInteger
import java.net.URI
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.TasksKt
import kotlin.jvm.internal.Ref
import mapper.EngineMapper
import observer.EventObserver
import observer.ObserverDisposable
import pointer.PointerChange
import region.RegionBounds
import region.TouchRegion
import tasks.CancellationTokenSource
import tasks.TaskCompletionSource

/**
 * Which stored value is the receiver changes by kind: for example, the view model comes second for
 * kind 4 but first for kinds 3 and 5.
 */
class SessionResultCallback(
    val first: Any?, val second: Any?, val third: Any?, val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (this.kind) {
            0 ->
                // Session proposal attestation resolved
                {
                    val validation = p0 as VerifyContext
                    val engineDeps = this.first as SessionEngineDeps
                    engineDeps.logger.log("Session proposal attestation resolved: " +
                        System.currentTimeMillis())
                    val request = this.third as WCRequest
                    val topic = request.topic
                    val proposeParams = this.second as SignParams.SessionProposeParams
                    val proposer = proposeParams.d

                    // Optional namespaces become an empty map when absent. The relay protocol and
                    // data come from the first entry of c, so an empty c throws
                    // NoSuchElementException.
                    val sessionProposalEvent = EngineDO.r_2(
                        topic.a, proposer.metadata.name,
                        proposer.metadata.description,
                        proposer.metadata.url, proposer.metadata.icons
                            .mapNotNull { iconUrl ->
                                // Icons that are not valid URIs are skipped
                                try {
                                    URI(iconUrl)
                                } catch (e: Exception) {
                                    null
                                }
                            },
                        proposer.metadata.redirect?.native.orEmpty(),
                        EngineMapper.toRequiredNamespaces(proposeParams.a),
                        proposeParams.b.let { if (it != null) EngineMapper.toOptionalNamespaces(it) else emptyMap() },
                        proposeParams.e,
                        proposer.publicKey,
                        proposeParams.c.first().protocol,
                        proposeParams.c.first().data,
                        proposeParams.f
                    )
                    val event = EngineDO.s_2(sessionProposalEvent, EngineMapper.toValidation(validation))
                    engineDeps.logger.log("Session proposal received on topic: ${request.topic} - emitting")
                    // Emission happens on a launched coroutine, so invoke returns before
                    // collectors see the event, and with no collector the event is lost.
                    scope.launch {
                        engineDeps.mutableEngineEvents.emit(event)
                    }
                    return Unit
                }
            1 ->
                // Consumes a pointer change that hits the region
                {
                    val change = p0 as PointerChange
                    val position = change.position
                    val bounds = this.second as RegionBounds
                    // Only a hit changes anything; a miss leaves both the change and the flag
                    // untouched.
                    if ((this.first as TouchRegion).isHit(position, bounds)) {
                        // Setting the shared BooleanRef lets the code that created this callback
                        // read the hit after the callback returns.
                        change.consume()
                        (this.third as Ref.BooleanRef).element = true
                    }
                    return Unit
                }
            2 ->
                // Attach lifecycle observer, removed again through the returned disposable
                {
                    p0 as EffectScope
                    // The second stored value is the function the observer wraps.
                    val observer = EventObserver(this.second as Function1<*, *>, 0)
                    val lifecycleOwner = this.first as LifecycleOwner
                    lifecycleOwner.lifecycle.addObserver(observer)
                    // The disposable keeps the owner and the observer together with the third
                    // stored function, so it has what it needs to detach this observer later.
                    return ObserverDisposable(this.third as Function0<*>, lifecycleOwner, observer)
                }
            3 ->
                // Best offer view model result
                {
                    // Passes the amount and chain stored at creation together with the Either
                    // result.
                    return BestOfferViewModel.onAmountResult(
                        this.first as BestOfferViewModel,
                        this.second as BigInteger,
                        this.third as Blockchain,
                        p0 as Either<*, *>
                    )
                }
            4 ->
                // Purchase history result
                {
                    // The two stored lists sit on either side of the view model, and the history
                    // arrives as the argument.
                    return PurchaseHistoryViewModel.onPurchaseHistory(
                        this.first as List<*>,
                        this.second as PurchaseHistoryViewModel,
                        this.third as List<*>,
                        p0 as PurchaseHistory
                    )
                }
            5 ->
                // Main wallet failure
                {
                    // Only failures reach this branch, and the stored chain and address travel
                    // with them.
                    return MainWalletViewModel.onWalletFailure(
                        this.first as MainWalletViewModel,
                        this.second as Blockchain,
                        this.third as Address,
                        p0 as Failure
                    )
                }
            6 ->
                // Relay interactor result
                {
                    // Here the Function0 comes first and the interactor second, unlike the relay
                    // branch in SessionRequestCallback.
                    return RelayJsonRpcInteractor.v(
                        this.first as Function0<*>,
                        this.second as RelayJsonRpcInteractor,
                        this.third as Function1<*, *>,
                        p0 as Result<*>
                    )
                }
            else ->
                // Deferred completion
                {
                    // Every kind outside 0 to 6, negatives included, ends up here and expects a
                    // Throwable argument.
                    return TasksKt.a(
                        this.first as CancellationTokenSource,
                        this.second as Deferred<*>,
                        this.third as TaskCompletionSource<*>,
                        p0 as Throwable
                    )
                }
        }
    }
}
