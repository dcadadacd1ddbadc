/*
 * Chooses one of several two-argument operations by a fixed id. Some pack a value together with
 * bound style data, some turn a packed Offset into a pair of floats, and some read indexed bytes
 * or forward both arguments unchanged. The later ids build relay handlers and a history store from
 * a scope that resolves dependencies by class and an optional qualifier. ResultMapper holds the
 * one-argument reverse of the Offset case.
 */
package app.di.definitions

import collections.pack
import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.valtatix.android.internal.common.di.a
import com.valtatix.android.internal.common.di.d
import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory
import com.valtatix.foundation.util.Logger
import contexts.CoroutineContextHolder
import continuations.ContinuationHolder
import geometry.Offset
import handlers.BasicRequestHandler
import handlers.RelayRequestHandler
import history.JsonRpcHistoryStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector
import qualifiers.qualifierFromContext
import relay.RelayClientConfig
import saving.ScopeContext

/**
 * The id is set at construction and picks the branch on every call; each branch casts its
 * arguments to the types it expects, so wrong types throw ClassCastException.
 */
class DependencyFactory(val id: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (id) {
            0 -> {
                val scope = first as ScopeContext
                val item = second as StyledValue
                // The packed result holds the raw value first and the style, bound through spanKey
                // and the scope, second.
                pack(item.value, bind(item.style, spanKey, scope))
            }
            1 -> {
                // Returns false for the all-NaN offset, which ResultMapper id 1 turns back into
                // that offset. Any other offset becomes two floats; for example,
                // 0x3F80000040000000 gives x = 1.0f and y = 2.0f.
                val offset = second as Offset
                // 0x7FC000007FC00000: both packed coordinates are NaN
                if (Offset.packedEquals(offset.packedValue, 9205357640488583168L)) {
                    false
                } else {
                    // high 32 bits hold x, low 32 bits hold y
                    pack(
                        Float.fromBits((offset.packedValue shr 32).toInt()),
                        Float.fromBits((offset.packedValue and 0xffffffffL).toInt()),
                    )
                }
            }
            2 -> {
                val bytes = first as ByteArray
                MessageSerializer.indexedBytes(second as Int, bytes)
            }
            // Ids 3 to 5 pass both arguments straight through; ids 4 and 5 take the same call.
            3 -> a(first as CoroutineContextHolder, second as ContinuationHolder)
            4 -> d(first as CoroutineContextHolder, second as ContinuationHolder)
            // PulseModuleKt
            5 -> d(first as CoroutineContextHolder, second as ContinuationHolder)
            6 -> SafeCollector.a(first as Int, second as CoroutineContext.Element)
            // Ignores both arguments and returns a new handler on each call.
            7 -> BasicRequestHandler()
            8 -> {
                val scope = first as CoroutineContextHolder
                // A null qualifier asks the scope for the unqualified binding of that class.
                val relayConfig = scope.get(RelayClientConfig::class, null) as RelayClientConfig
                val interactor = scope.get(RelayJsonRpcInteractorInterface::class, null) as RelayJsonRpcInteractorInterface
                // Several Logger bindings can share a class, so the logger is picked by the LOGGER
                // qualifier.
                val loggerQualifier = qualifierFromContext(AndroidCommonDITags.LOGGER)
                val logger = scope.get(Logger::class, loggerQualifier) as Logger
                RelayRequestHandler(interactor, relayConfig, logger)
            }
            else -> {
                val scope = first as CoroutineContextHolder
                JsonRpcHistoryStore(
                    scope.get(JsonRpcHistory::class, null) as JsonRpcHistory,
                    scope.get(JsonRpcSerializer::class, null) as JsonRpcSerializer,
                )
            }
        }
    }
}
