/*
 * Acts as one function object that bundles fourteen two-argument bodies. The caseIndex fixed at
 * construction decides which body every invoke call runs. Most branches cast p1 to
 * CoroutineContextHolder. They either forward it with a ContinuationHolder to a module-level
 * helper, or pull dependencies from it by type to build an engine or store. The rest read a value
 * off p2 or hand a byte array and an Int to MessageSerializer. Arguments are cast without checks,
 * so the caller must pass the types the chosen index expects or a ClassCastException is thrown.
 */
package app.di.definitions

import attributes.ManagerAttribute
import auth.AuthRequestRepository
import auth.AuthRequestStore
import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.valtatix.android.internal.common.di.AppKitModuleKt
import com.valtatix.android.internal.common.di.BaseStorageModuleKt
import com.valtatix.android.internal.common.di.CoreJsonRpcModuleKt
import com.valtatix.android.internal.common.di.CorePairingModuleKt
import com.valtatix.android.internal.common.di.KeyServerModuleKt
import com.valtatix.android.internal.common.di.VerifyModuleKt
import com.valtatix.android.internal.common.json_rpc.domain.link_mode.LinkModeJsonRpcInteractorInterface
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory
import com.valtatix.android.internal.common.storage.verify.VerifyContextStorageRepository
import com.valtatix.android.pulse.domain.InsertEventUseCase
import com.valtatix.foundation.util.Logger
import engine.PairingEngine
import app.crypto.DiHelpers
import injection.CoroutineContextHolder
import input.CounterValue
import io.intercom.android.sdk.m5.utils.TextFieldSaver
import parameters.ContinuationHolder
import proposal.ProposalEngine
import relay.RelayClientConfig
import saveable.ScopeContext
import sheet.ReactorSheetScope
import units.PowerSaveMode

// Runs one of several merged two-argument functions, chosen by caseIndex.
class ServiceLambdaDispatcher(val caseIndex: Int) : (Any?, Any?) -> Any? {
    /**
     * Which of p1 and p2 is read, and as what, depends wholly on caseIndex. Several branches
     * ignore p1 entirely.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any caseIndex outside 0 to 12, negatives included, falls to the else branch and builds a
        // ProposalEngine.
        return when (caseIndex) {
            0 -> {
                // Only p2 is used here; p1 is ignored.
                val token = (p2 as PowerSaveMode).value
                // Returns Int 0 or 1 on a match and Boolean false otherwise, so the result type
                // varies. The first constant is tested before the second.
                if (PowerSaveMode.sameValue(token, 0x200000000L)) 0
                else if (PowerSaveMode.sameValue(token, 0x100000000L)) 1
                else false
            }
            1 -> {
                // Returns the manager's availableMlKemFuncs as is; p1 is unused.
                val token = p2 as ManagerAttribute.CryptoManager
                token.availableMlKemFuncs
            }
            2 -> {
                val bytes = p1 as ByteArray
                // The argument order flips: the Int from p2 goes first and the bytes from p1
                // second.
                MessageSerializer.d(p2 as Int, bytes)
            }
            3 -> {
                val token = p1 as CoroutineContextHolder
                val holder = p2 as ContinuationHolder
                // Branches 3 to 8 share this shape and differ only in which module helper receives
                // the holder pair. The helper's result is returned unchanged.
                AppKitModuleKt.i(token, holder)
            }
            4 -> {
                val token = p1 as CoroutineContextHolder
                val holder = p2 as ContinuationHolder
                BaseStorageModuleKt.i(token, holder)
            }
            5 -> {
                val token = p1 as CoroutineContextHolder
                val holder = p2 as ContinuationHolder
                CoreJsonRpcModuleKt.c(token, holder)
            }
            6 -> {
                val token = p1 as CoroutineContextHolder
                val holder = p2 as ContinuationHolder
                CorePairingModuleKt.b(token, holder)
            }
            7 -> {
                val token = p1 as CoroutineContextHolder
                val holder = p2 as ContinuationHolder
                KeyServerModuleKt.a(token, holder)
            }
            8 -> {
                val token = p1 as CoroutineContextHolder
                val holder = p2 as ContinuationHolder
                VerifyModuleKt.c(token, holder)
            }
            9 -> {
                val token = p1 as ScopeContext
                val counterValue = p2 as CounterValue
                // Same pairing shape, but a ScopeContext and a CounterValue go to TextFieldSaver
                // instead of a holder pair.
                TextFieldSaver.b(token, counterValue)
            }
            10 -> {
                val token = p2 as ReactorSheetScope
                // Reads the current value of the scope held by the sheet scope in p2.
                token.scope.currentValue()
            }
            11 -> {
                val token = p1 as CoroutineContextHolder
                // Each dependency below is fetched from the holder by class, with null meaning no
                // qualifier, and cast to the expected type.
                val relayInteractor = token.get(RelayJsonRpcInteractorInterface::class, null) as RelayJsonRpcInteractorInterface
                val verifyService = token.get(VerifyContextStorageRepository::class, null) as VerifyContextStorageRepository
                val relayConfig = token.get(RelayClientConfig::class, null) as RelayClientConfig
                // The logger is resolved under the LOGGER qualifier rather than by type alone.
                val loggerQualifier = DiHelpers.qualifierOf(AndroidCommonDITags.LOGGER)
                val logger = token.get(Logger::class, loggerQualifier) as Logger
                val authRequestRepo = token.get(AuthRequestRepository::class, null) as AuthRequestRepository
                val linkModeInteractor = token.get(LinkModeJsonRpcInteractorInterface::class, null) as LinkModeJsonRpcInteractorInterface
                val storage = token.get(MetadataStorageRepositoryInterface::class, null) as MetadataStorageRepositoryInterface
                val analytics = token.get(InsertEventUseCase::class, null) as InsertEventUseCase
                val clientIdQualifier = DiHelpers.qualifierOf(AndroidCommonDITags.CLIENT_ID)
                // projectId is the String registered under the CLIENT_ID qualifier.
                val projectId = token.get(String::class, clientIdQualifier) as String
                val sessionParams = token.get(com.valtatix.sign.engine.model.tvf.a_2::class, null) as com.valtatix.sign.engine.model.tvf.a_2
                // The constructor order differs from the lookup order: relay config goes second
                // and the verify repository sixth. Keep positions matched to PairingEngine's
                // parameters when editing.
                val engine = PairingEngine(relayInteractor, relayConfig, authRequestRepo, linkModeInteractor, logger, verifyService, storage, analytics, projectId, sessionParams)
                engine
            }
            12 -> {
                val token = p1 as CoroutineContextHolder
                val jsonRpcHistory = token.get(JsonRpcHistory::class, null) as JsonRpcHistory
                val verifyService = token.get(VerifyContextStorageRepository::class, null) as VerifyContextStorageRepository
                // A new AuthRequestStore is built from the RPC history and verify repository on
                // every call.
                val store = AuthRequestStore(jsonRpcHistory, verifyService)
                store
            }
            else -> {
                // Default branch: ProposalEngine needs only the relay config and the
                // LOGGER-qualified logger.
                val token = p1 as CoroutineContextHolder
                val relayConfig = token.get(RelayClientConfig::class, null) as RelayClientConfig
                val loggerQualifier = DiHelpers.qualifierOf(AndroidCommonDITags.LOGGER)
                val logger = token.get(Logger::class, loggerQualifier) as Logger
                val engine = ProposalEngine(relayConfig, logger)
                engine
            }
        }
    }
}
