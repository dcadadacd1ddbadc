/*
 * Builds a two-argument function whose behavior is fixed by the integer kind given at
 * construction. Each call to invoke casts both arguments to the types that kind expects and passes
 * them to a single call, returning that call's result. A caller must pair each kind with matching
 * argument types, because a mismatched cast throws ClassCastException before any work is done.
 * From kind 11 onward, each branch reads dependencies from the first argument by class, casts the
 * second without using it, and builds a new object from what it found.
 */
package app.ui

import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer
import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.valtatix.android.internal.common.di.AppKitModuleKt
import com.valtatix.android.internal.common.di.BaseStorageModuleKt
import com.valtatix.android.internal.common.di.KeyServerModuleKt
import com.valtatix.android.internal.common.di.PushModuleKt
import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.ProjectId
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.signing.cacao.CacaoVerifier
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.valtatix.android.internal.common.storage.verify.VerifyContextStorageRepository
import com.valtatix.android.pulse.domain.InsertTelemetryEventUseCase
import com.valtatix.foundation.util.Logger
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap

class ModuleFactory2(val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            // The Int is passed through unchanged, and E's result becomes the return value.
            0 -> (first as H1.t).E(second as Int)

            1 -> {
                val composer = first as U0.l_2
                val changed = second as Int
                // Bit 0 of changed is passed as the first argument, and the second is true unless
                // the low two bits are exactly binary 10. For example, changed = 2 gives (0,
                // false) and changed = 3 gives (1, true). M runs only when v returns false, and
                // the branch always returns Unit.
                if (!composer.v(changed and 1, (changed and 3) != 2)) {
                    composer.M()
                }
                Unit
            }

            2 -> {
                // The cast result is thrown away, but the cast still rejects a wrong first
                // argument before field a of the second is returned.
                first as h1.m_2
                (second as Y1.l_2).a
            }

            3 -> {
                first as h1.m_2
                (second as Y1.j_2).a
            }

            4 -> {
                val bytes = first as ByteArray
                // The Int is passed first and the byte array second, the reverse of the order they
                // arrive in invoke.
                MessageSerializer.serializeEntry(second as Int, bytes)
            }

            // Kinds 5 to 8 pass both casted arguments unchanged to the named module function and
            // return its result.
            5 -> AppKitModuleKt.d(first as ig.a_2, second as eg.a_2)
            6 -> BaseStorageModuleKt.t(first as ig.a_2, second as eg.a_2)
            7 -> KeyServerModuleKt.j(first as ig.a_2, second as eg.a_2)
            8 -> PushModuleKt.c(first as ig.a_2, second as eg.a_2)
            9 -> CoroutineContextKt.b(first as He.h_2, second as He.h_2.a_2)
            10 -> ConcurrentWeakMap.b(first, second)

            11 -> {
                val scope = first as ig.a_2
                // Only the type is checked here; nothing from this argument is used later.
                second as eg.a_2
                // Each lookup passes a class and a null second argument; the logger lookup below
                // is the only one that passes a non-null one.
                val store = scope.a(Vc.b_2::class, null) as Vc.b_2
                val appMetaData = scope.a(AppMetaData::class, null) as AppMetaData
                val keyManagementRepository =
                    scope.a(KeyManagementRepository::class, null) as KeyManagementRepository
                val jsonRpcInteractor =
                    scope.a(RelayJsonRpcInteractorInterface::class, null) as RelayJsonRpcInteractorInterface
                val metadataStorage =
                    scope.a(MetadataStorageRepositoryInterface::class, null) as MetadataStorageRepositoryInterface
                val handler = scope.a(Wc.c_2::class, null) as Wc.c_2
                val verifyContextStorage =
                    scope.a(VerifyContextStorageRepository::class, null) as VerifyContextStorageRepository
                val insertTelemetryEvent =
                    scope.a(InsertTelemetryEventUseCase::class, null) as InsertTelemetryEventUseCase
                // The logger is looked up with a value built from the LOGGER tag instead of null.
                val loggerQualifier = A9.c_2.H(AndroidCommonDITags.LOGGER)
                val logger = scope.a(Logger::class, loggerQualifier) as Logger
                // The arguments are passed in a different order from the order they were looked
                // up, so this list must follow the parameter order of Fc.f_2.
                Fc.f_2(
                    jsonRpcInteractor,
                    keyManagementRepository,
                    handler,
                    store,
                    metadataStorage,
                    verifyContextStorage,
                    appMetaData,
                    insertTelemetryEvent,
                    logger
                )
            }

            12 -> {
                val scope = first as ig.a_2
                second as eg.a_2
                val projectId = scope.a(ProjectId::class, null) as ProjectId
                // ProjectId is the only dependency this kind reads.
                CacaoVerifier(projectId)
            }

            13 -> {
                val scope = first as ig.a_2
                second as eg.a_2
                val jsonRpcInteractor =
                    scope.a(RelayJsonRpcInteractorInterface::class, null) as RelayJsonRpcInteractorInterface
                val handler = scope.a(Wc.c_2::class, null) as Wc.c_2
                val loggerQualifier = A9.c_2.H(AndroidCommonDITags.LOGGER)
                val logger = scope.a(Logger::class, loggerQualifier) as Logger
                // This uses the same interactor, handler and tagged-logger lookups as kind 11,
                // with fewer dependencies.
                Gc.x_2(jsonRpcInteractor, handler, logger)
            }

            else -> {
                // Every kind not listed above ends up here, including negative values and values
                // above 13.
                val scope = first as ig.a_2
                second as eg.a_2
                val dependency = scope.a(Nc.b_2::class, null) as Nc.b_2
                Uc.b_2(dependency)
            }
        }
    }
}
