/*
 * Exposes many unrelated two-argument bodies behind one Function2 type, with an integer fixed at
 * construction picking which body invoke runs. Some branches forward their arguments to helper
 * functions. Others ignore them and build a new object. Branches 11, 12 and the fallback treat p1
 * as a holder and fetch dependencies from it by class, and optionally by qualifier, before
 * constructing a service.
 */
package app.di.definitions

import app.callbacks2.RelayClientService
import attributes.CountAttribute
import attributes.IndexAttribute
import attributes.IntAttribute
import attributes.OffsetAttribute
import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.valtatix.android.internal.common.di.e
import com.valtatix.android.internal.common.di.q
import com.valtatix.android.internal.common.di.r
import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory
import com.valtatix.foundation.util.Logger
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import continuations.ContinuationHolder
import coroutines.CoroutineContextHolder
import entries.TimedEntry
import io.intercom.android.sdk.m5.conversation.states.ContentRow
import policy.TimeoutPolicy
import qualifiers.TagQualifiers
import relay.RelayClientConfig
import resources.StringResources
import rpc.JsonRpcHistoryStore
import rpc.JsonRpcRecorder
import scope.ScopeContext
import views.ViewFinder

// Runs one of several two-argument bodies, chosen by definitionIndex.
class DefinitionFunction(@JvmField val definitionIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Every index outside 0–12, including negatives, reaches the final branch. Casts are
     * unchecked, so an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (definitionIndex) {
        // p1 is ignored here.
        0 -> (p2 as IndexAttribute).value
        1 -> {
            val scope = p1 as ScopeContext
            val s = p2 as SessionRequestParams
            // Nine fields of the params are each bound in the same scope through their own saver.
            // Index, int value, timed entry, count and offset are first wrapped in attribute
            // types. All nine results are then passed to ViewFinder.combine.
            ViewFinder.combine(
                ParamBinder.bind(IndexAttribute(s.index), ParamBinder.indexSaver, scope),
                ParamBinder.bind(IntAttribute(s.intValue), ParamBinder.intAttributeSaver, scope),
                ParamBinder.bind(TimedEntry(s.timedEntry), ParamBinder.timedEntrySaver, scope),
                ParamBinder.bind(s.sortOrder, ParamBinder.sortOrderSaver, scope),
                ParamBinder.bind(s.size, AgVariables.sizeSaver, scope),
                ParamBinder.bind(s.extra, ParamBinder.extraSaver, scope),
                ParamBinder.bind(CountAttribute(s.count), AgVariables.countSaver, scope),
                ParamBinder.bind(OffsetAttribute(s.offset), ParamBinder.offsetSaver, scope),
                ParamBinder.bind(s.filter, AgVariables.filterSaver, scope),
            )
        }
        2 -> {
            val bytes = p1 as ByteArray
            // The arguments are swapped when forwarded: the Int from p2 goes first, and the bytes
            // from p1 second.
            MessageSerializer.m(p2 as Int, bytes)
        }
        // Branches 3 to 6 pass both holders unchanged to different helpers.
        3 -> r(p1 as CoroutineContextHolder, p2 as ContinuationHolder)
        4 -> q(p1 as CoroutineContextHolder, p2 as ContinuationHolder)
        5 -> com.valtatix.android.internal.common.di.a(p1 as CoroutineContextHolder, p2 as ContinuationHolder)
        6 -> e(p1 as CoroutineContextHolder, p2 as ContinuationHolder)
        // Returns the second argument as it is and discards the first.
        7 -> p2
        8 -> io.intercom.android.sdk.m5.conversation.ui.components.a(p1 as Int, p2 as ContentRow)
        // Both arguments are ignored, and each call returns a new instance.
        9 -> KotlinJsonAdapterFactory()
        // Ignores both arguments and builds a new policy from the packed value returned for 1.
        10 -> TimeoutPolicy(StringResources.toPackedValue(1))
        11 -> {
            val holder = p1 as CoroutineContextHolder
            // Both lookups pass a null qualifier. The history is handed to the constructor first,
            // ahead of the serializer.
            val serializer = holder.get(JsonRpcSerializer::class, null) as JsonRpcSerializer
            val history = holder.get(JsonRpcHistory::class, null) as JsonRpcHistory
            JsonRpcHistoryStore(history, serializer)
        }
        12 -> {
            val holder = p1 as CoroutineContextHolder
            val interactor = holder.get(RelayJsonRpcInteractorInterface::class, null) as RelayJsonRpcInteractorInterface
            val config = holder.get(RelayClientConfig::class, null) as RelayClientConfig
            // Only the logger lookup is qualified, using the LOGGER tag.
            val loggerQualifier = TagQualifiers.forTag(AndroidCommonDITags.LOGGER)
            val logger = holder.get(Logger::class, loggerQualifier) as Logger
            RelayClientService(interactor, config, logger)
        }
        else -> {
            val holder = p1 as CoroutineContextHolder
            val history = holder.get(JsonRpcHistory::class, null) as JsonRpcHistory
            val serializer = holder.get(JsonRpcSerializer::class, null) as JsonRpcSerializer
            // Resolves the same two types as branch 11 but builds a recorder instead of a store.
            JsonRpcRecorder(history, serializer)
        }
    }
}
