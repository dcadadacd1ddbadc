/*
 * Dispatches each of a family of two-argument callbacks through one class, choosing the body by
 * the integer fixed at construction. Most bodies take a CoroutineContextHolder as receiver and
 * resolve dependencies from it with get(class, qualifier), casting each result, then build one
 * service such as VerifyContextService, SignProtocol or PairingEngine2. Other bodies delegate to
 * module-level functions, serialize, map types or turn a handler registry into a map. No state is
 * shared between calls beyond the selector, so one instance may be invoked any number of times and
 * each call resolves its dependencies again.
 */
package app.di.definitions

import app.callbacks2.VerifyContextService
import app.compose.host.ActionDispatcher
import app.crypto.DiHelpers
import app.engine.SignProtocol
import arguments.ContinuationHolder
import clientconfig.RelayClientConfig
import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer
import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.valtatix.android.internal.common.di.AppKitModuleKt
import com.valtatix.android.internal.common.di.BaseStorageModuleKt
import com.valtatix.android.internal.common.di.CoreCryptoModuleKt
import com.valtatix.android.internal.common.di.CoreNetworkModuleKt
import com.valtatix.android.internal.common.di.KeyServerModuleKt
import com.valtatix.android.internal.common.di.VerifyModuleKt
import com.valtatix.android.internal.common.json_rpc.domain.link_mode.LinkModeJsonRpcInteractorInterface
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.valtatix.android.internal.common.storage.verify.VerifyContextStorageRepository
import com.valtatix.android.pairing.handler.PairingControllerInterface
import com.valtatix.android.pulse.domain.InsertTelemetryEventUseCase
import com.valtatix.android.push.notifications.DecryptMessageUseCaseInterface
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.SignDatabase
import com.valtatix.sign.engine.use_case.calls.ApproveSessionAuthenticateUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.ApproveSessionUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.DisconnectSessionUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.EmitEventUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.ExtendSessionUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.FormatAuthenticateMessageUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.GetListOfVerifyContextsUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.GetPairingsUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.GetPendingAuthenticateRequestUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.GetSessionProposalsUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.GetSessionsUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.GetVerifyContextByIdUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.PairUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.PingUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.ProposeSessionUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.RejectSessionAuthenticateUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.RejectSessionUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.RespondSessionRequestUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.SessionAuthenticateUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.SessionRequestUseCaseInterface
import com.valtatix.sign.engine.use_case.calls.SessionUpdateUseCaseInterface
import com.valtatix.sign.json_rpc.domain.GetPendingRequestsUseCaseByTopicInterface
import com.valtatix.sign.json_rpc.domain.GetPendingSessionRequestByTopicUseCaseInterface
import config.ConfigFactory
import container.CoroutineContextHolder
import engines.AuthEngine
import engines.HelperEngine
import engines.PairingEngine2
import engines.ProposalEngine
import engines.RequestEngine
import execution.ExecutionContext.ContextElement
import keys.KeyFactory
import kotlinx.coroutines.internal.ThreadContextKt
import kotlin.reflect.KClass
import listutil.CollectionHelpers
import registry.HandlerRegistry
import services.AuthRequestStore
import services.JsonRpcService
import state.ScopeContext
import timing.EntryType
import timing.TimedEntry
import typeconversion.TypeConverter
import typemapping.TypeMapper
import walletconnect.relay.AuthQuery
import walletconnect.relay.ExtendQuery
import walletconnect.relay.PairingQuery
import walletconnect.relay.ProposalQuery
import walletconnect.relay.RelayDependencies
import walletconnect.relay.SessionEngine
import walletconnect.relay.SessionEngineDeps
import walletconnect.relay.SessionProposalQuery
import walletconnect.relay.SessionRequestQuery

/**
 * Two-argument callbacks, one per [selector] value, mostly definitions that
 * resolve their dependencies from a scope and build a service.
 */
class ServiceFactories(private val selector: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch casts receiver and param to the types it expects, so pairing a selector with
     * the wrong argument types fails with a cast exception rather than returning null; for example
     * ServiceFactories(11) must receive a CoroutineContextHolder as receiver.
     */
    override fun invoke(receiver: Any?, param: Any?): Any? = when (selector) {
        0 -> {
            val scope = receiver as ScopeContext
            // The param may be null and is checked before use; the scope is only needed when a
            // value is present.
            val entry = param as TimedEntry?
            // The unset entry is stored as false, any other as its value and its saved type
            if (entry == null || TimedEntry.isExpired(entry.value, TimedEntry.now)) {
                // A missing entry and an entry that isExpired reports as expired at TimedEntry.now
                // both yield false, so callers cannot tell the two cases apart from the result.
                false
            } else {
                // Returns a two-element list: first the unpacked value, then the unpacked type
                // wrapped in EntryType and passed through SaveHelpers with ENTRY_TYPE_SAVER and
                // the scope.
                CollectionHelpers.arrayListOf(
                    TimedEntry.unpackValue(entry!!.value),
                    SaveHelpers.save(EntryType(TimedEntry.unpackType(entry.value)), SaveHelpers.ENTRY_TYPE_SAVER, scope),
                )
            }
        }

        // The receiver is the byte array and the param is a nullable Int, yet they are handed to
        // MessageSerializer.p in the opposite order, index first.
        1 -> {
            val context = receiver as ByteArray
            val index = param as Int?
            MessageSerializer.p(index, context)
        }

        // Here the receiver is a KClass rather than a scope, and the param is the list that is
        // both mapped and wrapped for the lookup.
        2 -> {
            val scope = receiver as KClass<*>
            val list = param as List<*>
            // The !! makes a null result from mapTypes throw at once instead of reaching
            // findTypeInfo.
            val parsers = DiHelpers.mapTypes(TypeMapper.DEFAULT, list, true)!!
            // The same list goes to findTypeInfo twice, once as mapped parsers and once inside an
            // ActionDispatcher built with 7.
            val typeInfo = DiHelpers.findTypeInfo(scope, parsers, ActionDispatcher(list, 7))
            // When no type info is found the branch returns null; otherwise it returns the
            // converted value.
            typeInfo?.let { TypeConverter.convert(it) }
        }

        // Selectors 3 to 8 each forward the holder and continuation unchanged to one module-level
        // function and return whatever it returns.
        3 -> AppKitModuleKt.j(receiver as CoroutineContextHolder, param as ContinuationHolder)
        4 -> BaseStorageModuleKt.h(receiver as CoroutineContextHolder, param as ContinuationHolder)
        5 -> CoreCryptoModuleKt.b(receiver as CoroutineContextHolder, param as ContinuationHolder)
        6 -> CoreNetworkModuleKt.n(receiver as CoroutineContextHolder, param as ContinuationHolder)
        7 -> KeyServerModuleKt.h(receiver as CoroutineContextHolder, param as ContinuationHolder)
        8 -> VerifyModuleKt.e(receiver as CoroutineContextHolder, param as ContinuationHolder)
        // The receiver is passed through uncast, so any value is accepted here; only the param is
        // checked as a ContextElement.
        9 -> ThreadContextKt.b(receiver, param as ContextElement)
        10 -> {
            // The param is required; a null or non-HandlerRegistry param throws on this cast.
            val handlers = (param as HandlerRegistry).toMap()
            // An empty registry yields null instead of an empty map, so a registry with zero
            // handlers and no registry look the same to the caller, while one with a single
            // handler yields a one-entry map.
            if (handlers.isEmpty()) {
                null
            } else {
                handlers
            }
        }

        // Builds a VerifyContextService from four resolved dependencies; each get uses a null
        // qualifier except the logger.
        11 -> {
            val scope = receiver as CoroutineContextHolder
            val contextStorage = scope.get(VerifyContextStorageRepository::class, null) as VerifyContextStorageRepository
            val keyFactory = scope.get(KeyFactory::class, null) as KeyFactory
            val interactor = scope.get(RelayJsonRpcInteractorInterface::class, null) as RelayJsonRpcInteractorInterface
            // The logger is bound under the LOGGER tag, so it must be resolved with this
            // qualifier; a null qualifier would look up a different binding.
            val loggerQualifier = DiHelpers.qualifier(AndroidCommonDITags.LOGGER)
            val logger = scope.get(Logger::class, loggerQualifier) as Logger
            // The constructor is positional and takes the interactor before the key factory,
            // unlike the order of the get calls above.
            VerifyContextService(contextStorage, interactor, keyFactory, logger)
        }

        // Resolves every collaborator of SignProtocol from the scope and then passes them in one
        // call; resolution order does not matter, but each get fails at once if the scope has no
        // binding or returns another type.
        12 -> {
            val scope = receiver as CoroutineContextHolder
            val contextStorage = scope.get(VerifyContextStorageRepository::class, null) as VerifyContextStorageRepository
            val interactor = scope.get(RelayJsonRpcInteractorInterface::class, null) as RelayJsonRpcInteractorInterface
            val keyRepo = scope.get(KeyManagementRepository::class, null) as KeyManagementRepository
            val configFactory = scope.get(ConfigFactory::class, null) as ConfigFactory
            val keyFactory = scope.get(KeyFactory::class, null) as KeyFactory
            val sessionAuthenticateUseCase = scope.get(SessionAuthenticateUseCaseInterface::class, null) as SessionAuthenticateUseCaseInterface
            val clientConfig = scope.get(RelayClientConfig::class, null) as RelayClientConfig
            val metadata = scope.get(MetadataStorageRepositoryInterface::class, null) as MetadataStorageRepositoryInterface
            val approveSession = scope.get(ApproveSessionUseCaseInterface::class, null) as ApproveSessionUseCaseInterface
            val disconnectSession = scope.get(DisconnectSessionUseCaseInterface::class, null) as DisconnectSessionUseCaseInterface
            val emitEvent = scope.get(EmitEventUseCaseInterface::class, null) as EmitEventUseCaseInterface
            val extendSession = scope.get(ExtendSessionUseCaseInterface::class, null) as ExtendSessionUseCaseInterface
            // The decrypt use case is bound under the DECRYPT_SIGN_MESSAGE tag rather than the
            // default binding.
            val decryptQualifier = DiHelpers.qualifier(AndroidCommonDITags.DECRYPT_SIGN_MESSAGE)
            val decryptSignMessage = scope.get(DecryptMessageUseCaseInterface::class, decryptQualifier) as DecryptMessageUseCaseInterface
            val getListOfVerifyContexts = scope.get(GetListOfVerifyContextsUseCaseInterface::class, null) as GetListOfVerifyContextsUseCaseInterface
            val getPairings = scope.get(GetPairingsUseCaseInterface::class, null) as GetPairingsUseCaseInterface
            val getPendingRequests = scope.get(GetPendingRequestsUseCaseByTopicInterface::class, null) as GetPendingRequestsUseCaseByTopicInterface
            val jsonRpcInteractor = scope.get(JsonRpcService::class, null) as JsonRpcService
            val getSessionProposals = scope.get(GetSessionProposalsUseCaseInterface::class, null) as GetSessionProposalsUseCaseInterface
            val getSessions = scope.get(GetSessionsUseCaseInterface::class, null) as GetSessionsUseCaseInterface
            val relayDeps = scope.get(RelayDependencies::class, null) as RelayDependencies
            val getVerifyContextById = scope.get(GetVerifyContextByIdUseCaseInterface::class, null) as GetVerifyContextByIdUseCaseInterface
            val queries = scope.get(PairingQuery::class, null) as PairingQuery
            val proposalQueries = scope.get(ProposalQuery::class, null) as ProposalQuery
            val authQueries = scope.get(AuthQuery::class, null) as AuthQuery
            val getPendingSessionRequest = scope.get(GetPendingSessionRequestByTopicUseCaseInterface::class, null) as GetPendingSessionRequestByTopicUseCaseInterface
            val pairingEngine = scope.get(PairingEngine2::class, null) as PairingEngine2
            val sessionsDeps = scope.get(SessionEngineDeps::class, null) as SessionEngineDeps
            val helperEngine = scope.get(HelperEngine::class, null) as HelperEngine
            val sessionEngine = scope.get(SessionEngine::class, null) as SessionEngine
            val authEngine = scope.get(AuthEngine::class, null) as AuthEngine
            val sessionRequestEngine = scope.get(SessionRequestQuery::class, null) as SessionRequestQuery
            val proposalEngine = scope.get(ProposalEngine::class, null) as ProposalEngine
            val sessionProposalQueries = scope.get(SessionProposalQuery::class, null) as SessionProposalQuery
            val pairingController = scope.get(PairingControllerInterface::class, null) as PairingControllerInterface
            val pairUseCase = scope.get(PairUseCaseInterface::class, null) as PairUseCaseInterface
            val pingUseCase = scope.get(PingUseCaseInterface::class, null) as PingUseCaseInterface
            val proposeSessionUseCase = scope.get(ProposeSessionUseCaseInterface::class, null) as ProposeSessionUseCaseInterface
            val rejectSessionUseCase = scope.get(RejectSessionUseCaseInterface::class, null) as RejectSessionUseCaseInterface
            val respondSessionRequest = scope.get(RespondSessionRequestUseCaseInterface::class, null) as RespondSessionRequestUseCaseInterface
            val sessionRequestUseCase = scope.get(SessionRequestUseCaseInterface::class, null) as SessionRequestUseCaseInterface
            val sessionUpdateUseCase = scope.get(SessionUpdateUseCaseInterface::class, null) as SessionUpdateUseCaseInterface
            val pendingQueries = scope.get(ExtendQuery::class, null) as ExtendQuery
            // When matching arguments to parameters, go by the class passed to get rather than the
            // local name: this value is a RequestEngine.
            val authRequestStore = scope.get(RequestEngine::class, null) as RequestEngine
            val approveAuthenticateUseCase = scope.get(ApproveSessionAuthenticateUseCaseInterface::class, null) as ApproveSessionAuthenticateUseCaseInterface
            val rejectAuthenticateUseCase = scope.get(RejectSessionAuthenticateUseCaseInterface::class, null) as RejectSessionAuthenticateUseCaseInterface
            val formatAuthenticateUseCase = scope.get(FormatAuthenticateMessageUseCaseInterface::class, null) as FormatAuthenticateMessageUseCaseInterface
            // This value is an AuthRequestStore, and the one below is a
            // GetPendingAuthenticateRequestUseCaseInterface, despite the local names.
            val pendingAuthUseCase = scope.get(AuthRequestStore::class, null) as AuthRequestStore
            val extendUseCase = scope.get(GetPendingAuthenticateRequestUseCaseInterface::class, null) as GetPendingAuthenticateRequestUseCaseInterface
            val telemetryUseCase = scope.get(InsertTelemetryEventUseCase::class, null) as InsertTelemetryEventUseCase
            val modeInteractor = scope.get(LinkModeJsonRpcInteractorInterface::class, null) as LinkModeJsonRpcInteractorInterface
            // The same LOGGER qualifier as in selector 11 is built again here because each branch
            // resolves independently.
            val loggerQualifier = DiHelpers.qualifier(AndroidCommonDITags.LOGGER)
            val logger = scope.get(Logger::class, loggerQualifier) as Logger
            // Arguments are positional, so their order here, not the order of the get calls,
            // decides which SignProtocol parameter each fills; inserting or moving a dependency
            // means changing this list to match the constructor.
            SignProtocol(
                interactor,
                getPendingRequests,
                getPendingSessionRequest,
                jsonRpcInteractor,
                extendUseCase,
                pendingAuthUseCase,
                keyRepo,
                configFactory,
                keyFactory,
                clientConfig,
                metadata,
                pairingController,
                contextStorage,
                proposeSessionUseCase,
                sessionAuthenticateUseCase,
                pairUseCase,
                rejectSessionUseCase,
                approveSession,
                approveAuthenticateUseCase,
                rejectAuthenticateUseCase,
                sessionUpdateUseCase,
                sessionRequestUseCase,
                respondSessionRequest,
                pingUseCase,
                formatAuthenticateUseCase,
                emitEvent,
                extendSession,
                disconnectSession,
                decryptSignMessage,
                getSessions,
                getPairings,
                getSessionProposals,
                getVerifyContextById,
                getListOfVerifyContexts,
                sessionsDeps,
                pendingQueries,
                sessionRequestEngine,
                sessionEngine,
                queries,
                proposalQueries,
                sessionProposalQueries,
                authQueries,
                relayDeps,
                pairingEngine,
                authRequestStore,
                authEngine,
                proposalEngine,
                helperEngine,
                telemetryUseCase,
                modeInteractor,
                logger,
            )
        }

        // Builds PairingEngine2 from the relay interactor, pairing controller, key repository, key
        // factory and tagged logger.
        13 -> {
            val scope = receiver as CoroutineContextHolder
            val interactor = scope.get(RelayJsonRpcInteractorInterface::class, null) as RelayJsonRpcInteractorInterface
            val keyRepo = scope.get(KeyManagementRepository::class, null) as KeyManagementRepository
            val pairingController = scope.get(PairingControllerInterface::class, null) as PairingControllerInterface
            val keyFactory = scope.get(KeyFactory::class, null) as KeyFactory
            val loggerQualifier = DiHelpers.qualifier(AndroidCommonDITags.LOGGER)
            val logger = scope.get(Logger::class, loggerQualifier) as Logger
            // The pairing controller is passed second although it was resolved third; the
            // constructor order governs.
            PairingEngine2(interactor, pairingController, keyRepo, keyFactory, logger)
        }

        else -> {
            // Any selector other than 0 to 13, including negative values such as -1 or larger ones
            // such as 20, lands here and returns the proposal namespace queries read from the
            // resolved SignDatabase on each call.
            val scope = receiver as CoroutineContextHolder
            ((scope.get(SignDatabase::class, null) as SignDatabase).proposalNamespaceDaoQueries)
        }
    }
}
