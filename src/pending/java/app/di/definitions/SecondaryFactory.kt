/*
 * Chooses one of several two-argument operations by a fixed id, much like DependencyFactory. Id 0
 * packs a placement's id, position and payload. Ids 1 to 6 unwrap a value, read indexed bytes or
 * forward their arguments. The remaining ids build session handlers, a history cache and a session
 * engine from a scope. The session handler is also put into a shared decrypt map as a side effect.
 */
package app.di.definitions

import collections.pack
import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer
import com.valtatix.android.internal.common.crypto.codec.Codec
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.valtatix.android.internal.common.di.v
import com.valtatix.android.internal.common.di.m
import com.valtatix.android.internal.common.di.b
import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.valtatix.android.internal.common.model.Tags
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.valtatix.android.internal.common.storage.push_messages.PushMessagesRepository
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory
import com.valtatix.android.pulse.domain.InsertEventUseCase
import com.valtatix.foundation.util.Logger
import contexts.CoroutineContextHolder
import continuations.ContinuationHolder
import engine.SessionEngine
import geometry.Offset
import handlers.SessionRequestHandler
import history.JsonRpcHistoryCache
import history.JsonRpcHistoryStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.reactive.b as publishB
import layout.ItemId
import layout.Placement
import qualifiers.qualifierFromContext
import saving.ScopeContext

/**
 * Each branch casts its arguments to fixed types; a mismatch throws ClassCastException.
 */
class SecondaryFactory(val id: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (id) {
            0 -> {
                val scope = first as ScopeContext
                val placement = second as Placement
                // The id and the position are bound through their keys and the scope, while the
                // payload is packed unbound as the third entry.
                val itemId = placement.id
                pack(
                    bind(ItemId(itemId), itemIdKey, scope),
                    bind(Offset(placement.position), positionKey, scope),
                    placement.payload,
                )
            }
            // Id 1 ignores the first argument and returns the boxed value.
            1 -> (second as ValueBox).value
            2 -> {
                val bytes = first as ByteArray
                MessageSerializer.indexedBytesEntry(second as Int, bytes)
            }
            // Ids 3 to 5 pass both arguments straight through.
            3 -> v(first as CoroutineContextHolder, second as ContinuationHolder)
            4 -> m(first as CoroutineContextHolder, second as ContinuationHolder)
            5 -> b(first as CoroutineContextHolder, second as ContinuationHolder)
            6 -> {
                // The throwable comes in first but is passed second, after the context.
                val e = first as Throwable
                publishB(second as CoroutineContext, e)
            }
            7 -> {
                val scope = first as CoroutineContextHolder

                val impl = SessionRequestHandler(
                    scope.get(Codec::class, null) as Codec,
                    scope.get(JsonRpcSerializer::class, null) as JsonRpcSerializer,
                    scope.get(MetadataStorageRepositoryInterface::class, null) as MetadataStorageRepositoryInterface,
                    scope.get(PushMessagesRepository::class, null) as PushMessagesRepository,
                )
                // The map under DECRYPT_USE_CASES must be mutable. Storing the handler under the
                // SESSION_PROPOSE id as a string replaces any earlier entry with that key, and the
                // same instance is also returned.
                val decryptQualifier = qualifierFromContext(AndroidCommonDITags.DECRYPT_USE_CASES)
                (scope.get(Map::class, decryptQualifier) as MutableMap<String, Any?>)
                    .put(Tags.SESSION_PROPOSE.id.toString(), impl)
                impl
            }
            8 -> {
                val scope = first as CoroutineContextHolder
                // Each call builds a new cache from the unqualified history and serializer
                // bindings.
                JsonRpcHistoryCache(
                    scope.get(JsonRpcHistory::class, null) as JsonRpcHistory,
                    scope.get(JsonRpcSerializer::class, null) as JsonRpcSerializer,
                )
            }
            else -> {
                // Every id from 9 up, and any negative id, builds the engine.
                val scope = first as CoroutineContextHolder
                val loggerQualifier = qualifierFromContext(AndroidCommonDITags.LOGGER)
                val logger = scope.get(Logger::class, loggerQualifier) as Logger
                val insertEventUseCase = scope.get(InsertEventUseCase::class, null) as InsertEventUseCase
                val clientIdQualifier = qualifierFromContext(AndroidCommonDITags.CLIENT_ID)
                // The client id is a String binding chosen by the CLIENT_ID qualifier, not the
                // unqualified String.
                val clientId = scope.get(String::class, clientIdQualifier) as String
                // Resolves the same JsonRpcHistoryStore type that DependencyFactory's fallback
                // branch builds.
                val historyStore = scope.get(JsonRpcHistoryStore::class, null) as JsonRpcHistoryStore
                SessionEngine(logger, insertEventUseCase, historyStore, clientId)
            }
        }
    }
}
