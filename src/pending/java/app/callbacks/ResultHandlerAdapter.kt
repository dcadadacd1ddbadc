/*
 * Adapts one class to four roles: future result callback, value provider, service component and
 * analytics event-queue store. Each role acts on a target fixed when the object is constructed.
 * The two-argument constructor sets kind and target directly. The Service constructor fixes kind 4
 * and keeps the service's application context, and the no-argument constructor fixes kind 6 with a
 * new StateHolder. Each override casts target to the type it needs, and onSuccess is the only
 * method that branches on kind.
 */
package app.callbacks

import android.app.Service
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsOperation
import app.analytics.persistence.EventQueueStore
import app.analytics.storage.AnalyticsStorage
import app.crypto.SecureValue
import app.crypto.SecureWrapper
import app.futures.ResultCallback
import app.inject.SourceProvider
import app.inject.ValueProvider
import app.services.ServiceComponent
import app.state.StateHolder
import app.validation.Validation
import com.google.android.gms.internal.measurement.e0_2
import kotlinx.coroutines.CancellableContinuation

class ResultHandlerAdapter : ResultCallback, ValueProvider, ServiceComponent, EventQueueStore {
    @JvmField
    val kind: Int

    @JvmField
    var target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(service: Service) {
        this.kind = 4
        // Both the service and its application context are checked before the context, not the
        // service, is stored as the target.
        Validation.checkNotNull(service)
        val applicationContext = service.getApplicationContext()
        Validation.checkNotNull(applicationContext)
        this.target = applicationContext
    }

    constructor() {
        this.kind = 6
        this.target = StateHolder()
    }

    override fun onFailure(error: Throwable) {
        val session = target as CaptureSession
        // Closes this session first, then closes the sessions that come before it in the registry
        // snapshot. For a snapshot [A, B, this, C], A and B are closed but C is not.
        session.close()
        val registry = session.registry
        for (other in registry.snapshot() as ArrayList<CaptureSessionBase>) {
            if (other === session) {
                break
            }
            other.close()
        }
        // The removal from closingSessions is done under the registry lock, the same lock any
        // other code changing that collection would need to hold.
        synchronized(registry.lock) {
            registry.closingSessions.remove(session)
            return
        }
    }

    override fun get(): Any {
        val value = (target as SourceProvider).get()
        return SecureWrapper(value as SecureValue)
    }

    override suspend fun clear(): Any {
        val storage = target as AnalyticsStorage
        // The cache is cleared while holding the storage lock.
        synchronized(storage.lock) { storage.cache.clear() }
        return Unit
    }

    override suspend fun mergeSetEvents(): Any? {
        val value = (target as AnalyticsStorage).load()

        // Returns null unless the loaded batch has a non-empty first list of events.
        if (!value.isEmpty() && !(value[0] as List<*>).isEmpty()) {
            val list = value[0] as List<*>
            val firstEvent = list[0] as AnalyticsEvent
            val map = firstEvent.properties!!
            val setOperation = AnalyticsOperation.SET
            val setValues = map[setOperation.operationType] as MutableMap<String, Any?>
            val targetMap = e0_2.i(setValues)
            val subList = list.subList(1, list.size)
            val collected: MutableMap<String, Any?> = LinkedHashMap()

            // SET values from the later events are merged in order, so later keys overwrite
            // earlier ones. {a:1} followed by {a:2, b:3} yields a=2, b=3, and these values then
            // override the first event's own SET values.
            for (event in subList as List<AnalyticsEvent>) {
                val eventMap = event.properties!!
                val eventValues = eventMap[AnalyticsOperation.SET.operationType] as MutableMap<String, Any?>
                collected.putAll(e0_2.i(eventValues))
            }
            targetMap.putAll(collected)
            val updatedMap = firstEvent.properties!!
            // The merged map replaces the first event's SET entry, and that one event is returned
            // to stand for the whole batch.
            updatedMap[setOperation.operationType] = targetMap

            return firstEvent
        }

        return null
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                val value = result as Void?
            }

            else -> {
                // Every kind other than 0 resumes the stored continuation with the result.
                val continuation = target as CancellableContinuation<Any?>
                continuation.resumeWith(Result.success(result))
            }
        }
    }
}
