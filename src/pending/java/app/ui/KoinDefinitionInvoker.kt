/*
 * A single two-argument function object whose body is fixed by kind: kinds 0 to 14 each have a
 * branch, and every other value, negative ones included, takes the last branch. Both arguments
 * arrive untyped and each branch casts them, so wrong argument types fail with ClassCastException.
 * Kinds 0 to 3 transform a value, kinds 4 to 12 forward both arguments to module-level functions,
 * and kind 13, kind 14 and the default resolve dependencies from the holder in p1 by class to
 * construct RelayCallbacks, HistoryCallbacks or RequestEngine.
 */
package app.ui

import com.valtatix.android.CoreProtocol
import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.valtatix.android.internal.common.di.AppKitModuleKt
import com.valtatix.android.internal.common.di.BaseStorageModuleKt
import com.valtatix.android.internal.common.di.CoreJsonRpcModuleKt
import com.valtatix.android.internal.common.di.CoreNetworkModuleKt
import com.valtatix.android.internal.common.di.KeyServerModuleKt
import com.valtatix.android.internal.common.di.VerifyModuleKt
import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.valtatix.android.internal.common.json_rpc.domain.link_mode.LinkModeJsonRpcInteractorInterface
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.signing.cacao.CacaoVerifier
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory
import com.valtatix.android.pairing.client.PairingInterface
import com.valtatix.android.pairing.handler.PairingControllerInterface
import com.valtatix.android.pulse.domain.InsertEventUseCase
import com.valtatix.foundation.util.Logger
import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt
import io.intercom.android.sdk.m5.navigation.TicketDetailDestinationKt
import io.intercom.android.sdk.models.Source
import app.di.definitions.ConverterUtils
import app.di.definitions.LongValueWrapper
import app.di.definitions.StyleSource
import app.crypto.DiHelpers
import callbacks.HistoryCallbacks
import callbacks.RelayCallbacks
import telemetry.TelemetryConfig
import telemetry.TelemetryTracker
import engine.RequestEngine
import auth.AuthStore
import config.ConfigFactory
import cache.CacheFactory
import relay.RelayClientConfig
import layout.ExpressionEvaluator
import scopes.ScopeContext
import holders.CoroutineContextHolder
import params.ContinuationHolder
import sizing.SizeAttribute
import finder.ViewFinder

/**
 * Runs one of several factory bodies, chosen by [kind].
 */
class KoinDefinitionInvoker(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Returns the branch's result as Any?; callers cast it to whatever the chosen kind produces.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val evaluator = p1 as ExpressionEvaluator
                // The cast to Int? accepts null, so a missing argument reaches evaluate as null.
                evaluator.evaluate(p2 as Int?)
            }
            1 -> {
                val context = p1 as ScopeContext
                // Example: a packed value of 0x0000000500000003 yields [5, 3]; shr is arithmetic,
                // so a packed value of -1 yields [-1, -1]. toInt keeps only the low 32 bits, which
                // gives the second element.
                ViewFinder.listOf(
                    arrayOfNulls<Int>(2).apply {
                        // high and low 32 bits of the packed value
                        this[0] = (((p2 as LongValueWrapper).value shr 32) and -1L).toInt()
                        this[1] = ((p2 as LongValueWrapper).value and -1L).toInt()
                    }
                )
            }
            2 -> {
                val context = p1 as ScopeContext
                // The first element is kept as is and the second is converted with the default key
                // in this context, giving a two-element list.
                val wrapper = p2 as StyleSource.Entry
                ViewFinder.listOf(
                    arrayOf<Any?>(
                        wrapper.first,
                        ConverterUtils.convert(wrapper.second, ConverterUtils.defaultKey, context)
                    )
                )
            }
            3 -> {
                // The cast still throws when p1 is not a ScopeContext, although only the entry's
                // first value is returned.
                val context = p1 as ScopeContext
                (p2 as SizeAttribute.Entry).first
            }
            // Kinds 4 to 10 pass both holders unchanged to the named module functions and return
            // whatever those functions return.
            4 -> CoreProtocol.b(p1 as CoroutineContextHolder, p2 as ContinuationHolder)
            5 -> AppKitModuleKt.f(p1 as CoroutineContextHolder, p2 as ContinuationHolder)
            6 -> BaseStorageModuleKt.g(p1 as CoroutineContextHolder, p2 as ContinuationHolder)
            7 -> CoreJsonRpcModuleKt.a(p1 as CoroutineContextHolder, p2 as ContinuationHolder)
            8 -> CoreNetworkModuleKt.l(p1 as CoroutineContextHolder, p2 as ContinuationHolder)
            9 -> KeyServerModuleKt.c(p1 as CoroutineContextHolder, p2 as ContinuationHolder)
            10 -> VerifyModuleKt.a(p1 as CoroutineContextHolder, p2 as ContinuationHolder)
            // p1 may be null here; the Source must not be.
            11 -> InlineSourcesSheetContentKt.b((p1 as Int?), (p2 as Source))
            // Only the Boolean may be null; the String cast rejects null.
            12 -> TicketDetailDestinationKt.i(
                                (p1 as String),
                                (p2 as Boolean?)
                            )
            // p2 is cast only to check its type; the body uses just the holder c to resolve
            // dependencies.
            13 -> (p1 as CoroutineContextHolder).let { c ->
                p2 as ContinuationHolder
                // Each lookup passes the class and a qualifier, or null for none; the result is
                // cast, so an entry of another type throws.
                val relayInteractor = c.resolve(RelayJsonRpcInteractorInterface::class, null) as RelayJsonRpcInteractorInterface
                val relayConfig = c.resolve(RelayClientConfig::class, null) as RelayClientConfig
                val linkModeInteractor = c.resolve(LinkModeJsonRpcInteractorInterface::class, null) as LinkModeJsonRpcInteractorInterface
                val metadataRepository = c.resolve(MetadataStorageRepositoryInterface::class, null) as MetadataStorageRepositoryInterface
                val insertEvent = c.resolve(InsertEventUseCase::class, null) as InsertEventUseCase
                // Only the client id String and the Logger are looked up with qualifiers built
                // from AndroidCommonDITags.
                val clientIdQualifier = DiHelpers.qualifierOf(AndroidCommonDITags.CLIENT_ID)
                val clientId = c.resolve(String::class, clientIdQualifier) as String
                val loggerQualifier = DiHelpers.qualifierOf(AndroidCommonDITags.LOGGER)
                val logger = c.resolve(Logger::class, loggerQualifier) as Logger
                val tvf = c.resolve(com.valtatix.sign.engine.model.tvf.a_2::class, null) as com.valtatix.sign.engine.model.tvf.a_2
                val telemetryConfig = c.resolve(TelemetryConfig::class, null) as TelemetryConfig
                val telemetryTracker = c.resolve(TelemetryTracker::class, null) as TelemetryTracker
                // Arguments follow the constructor's order, not the lookup order: relayConfig
                // comes before relayInteractor here.
                RelayCallbacks(
                    relayConfig,
                    relayInteractor,
                    linkModeInteractor,
                    metadataRepository,
                    insertEvent,
                    clientId,
                    logger,
                    tvf,
                    telemetryConfig,
                    telemetryTracker,
                )
            }
            14 -> (p1 as CoroutineContextHolder).let { c ->
                p2 as ContinuationHolder
                // Both dependencies are resolved inline with no qualifier.
                HistoryCallbacks(
                    c.resolve(JsonRpcHistory::class, null) as JsonRpcHistory,
                    c.resolve(JsonRpcSerializer::class, null) as JsonRpcSerializer,
                )
            }
            else -> (p1 as CoroutineContextHolder).let { c ->
                p2 as ContinuationHolder
                // Every kind not matched above reaches this branch, so an unexpected kind builds a
                // RequestEngine rather than failing.
                val pairingController = c.resolve(PairingControllerInterface::class, null) as PairingControllerInterface
                val pairing = c.resolve(PairingInterface::class, null) as PairingInterface
                val verifier = c.resolve(CacaoVerifier::class, null) as CacaoVerifier
                val relayConfig = c.resolve(RelayClientConfig::class, null) as RelayClientConfig
                val repository = c.resolve(KeyManagementRepository::class, null) as KeyManagementRepository
                val relayInteractor = c.resolve(RelayJsonRpcInteractorInterface::class, null) as RelayJsonRpcInteractorInterface
                val configFactory = c.resolve(ConfigFactory::class, null) as ConfigFactory
                val loggerQualifier = DiHelpers.qualifierOf(AndroidCommonDITags.LOGGER)
                val logger = c.resolve(Logger::class, loggerQualifier) as Logger
                val authStore = c.resolve(AuthStore::class, null) as AuthStore
                val metadataRepository = c.resolve(MetadataStorageRepositoryInterface::class, null) as MetadataStorageRepositoryInterface
                val cacheFactory = c.resolve(CacheFactory::class, null) as CacheFactory
                val insertEvent = c.resolve(InsertEventUseCase::class, null) as InsertEventUseCase
                val clientIdQualifier = DiHelpers.qualifierOf(AndroidCommonDITags.CLIENT_ID)
                val clientId = c.resolve(String::class, clientIdQualifier) as String
                // Argument order again differs from lookup order: configFactory follows
                // metadataRepository, and authStore and cacheFactory come after clientId.
                RequestEngine(
                    pairingController,
                    pairing,
                    verifier,
                    relayConfig,
                    repository,
                    relayInteractor,
                    metadataRepository,
                    configFactory,
                    logger,
                    insertEvent,
                    clientId,
                    authStore,
                    cacheFactory,
                )
            }
        }
    }
}
