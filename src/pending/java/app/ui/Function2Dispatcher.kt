/*
 * Serves as one two-argument callback type for many call sites, picking its behavior from the kind
 * fixed at construction. Kinds 0 to 3 forward to helpers, 4 to 9 hand a Koin Scope and parameters
 * to module-level definition functions, and 10 goes to ThreadContextKt. Kinds 11 to 13 resolve
 * collaborators from the Scope and construct an object from them, and every other kind returns the
 * optional-namespace queries of the SignDatabase in the Scope.
 */
package app.ui

import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.valtatix.android.internal.common.di.AppKitModuleKt
import com.valtatix.android.internal.common.di.BaseStorageModuleKt
import com.valtatix.android.internal.common.di.CoreJsonRpcModuleKt
import com.valtatix.android.internal.common.di.CoreNetworkModuleKt
import com.valtatix.android.internal.common.di.KeyServerModuleKt
import com.valtatix.android.internal.common.di.VerifyModuleKt
import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.SignDatabase
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadContextKt
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class Function2Dispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts its arguments unchecked, so a kind used with the wrong argument types
     * fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (p1 as H1.t).e(p2 as Int)
        1 -> {
            val koin = p1 as h1.m_2
            val items = p2 as List<*>
            // Each item is converted with the same koin instance; order is kept, and an empty list
            // yields an empty list.
            items.map { item ->
                U1.K_2.a(item as U1.b_2.d_2<*>, U1.K_2.c, koin)
            }
        }
        2 -> {
            val value = p2 as f2.n_2
            Ad.a_2.h(
                U1.K_2.a(f2.n_2.a_2(value.a), U1.M_2.e, p1 as h1.m_2),
                value.b,
            )
        }
        3 -> {
            val m = p1 as h1.m_2
            val v = p2 as Z1.E_2
            Ad.a_2.h(
                U1.K_2.a(v.a, U1.K_2.a_7, m),
                U1.K_2.a(U1.Y_2(v.b), U1.K_2.p, m),
            )
        }
        4 -> AppKitModuleKt.c(p1 as Scope, p2 as ParametersHolder)
        5 -> BaseStorageModuleKt.s(p1 as Scope, p2 as ParametersHolder)
        6 -> CoreJsonRpcModuleKt.b(p1 as Scope, p2 as ParametersHolder)
        7 -> CoreNetworkModuleKt.h(p1 as Scope, p2 as ParametersHolder)
        8 -> KeyServerModuleKt.e(p1 as Scope, p2 as ParametersHolder)
        9 -> VerifyModuleKt.g(p1 as Scope, p2 as ParametersHolder)
        10 -> ThreadContextKt.a(p1 as ThreadContextElement<*>, p2 as CoroutineContext.Element)
        11 -> {
            val scope = p1 as Scope
            val rjrii = scope.get<RelayJsonRpcInteractorInterface>(RelayJsonRpcInteractorInterface::class, null)
            val rcc = scope.get<Wc.c_2>(Wc.c_2::class, null)
            // Only the logger is resolved with a qualifier built from the LOGGER tag; the other
            // lookups use none.
            val logger = scope.get<Logger>(Logger::class, A9.c_2.H(AndroidCommonDITags.LOGGER))

            Fc.o0_2(rjrii, rcc, logger)
        }
        12 -> {
            val scope = p1 as Scope
            val jsonRpcHistory = scope.get<JsonRpcHistory>(JsonRpcHistory::class, null)
            val serializer = scope.get<JsonRpcSerializer>(JsonRpcSerializer::class, null)

            Ic.h_2(jsonRpcHistory, serializer)
        }
        13 -> {
            val scope = p1 as Scope
            val kmr = scope.get<KeyManagementRepository>(KeyManagementRepository::class, null)
            val jsonRpcInteractor = scope.get<RelayJsonRpcInteractorInterface>(RelayJsonRpcInteractorInterface::class, null)
            val relayConfig = scope.get<Wc.c_2>(Wc.c_2::class, null)
            val metaData = scope.get<MetadataStorageRepositoryInterface>(MetadataStorageRepositoryInterface::class, null)
            val logger = scope.get<Logger>(Logger::class, A9.c_2.H(AndroidCommonDITags.LOGGER))

            // The arguments go in a different sequence from their resolution: the relay config is
            // first and key management is fourth.
            Hc.i_2(relayConfig, jsonRpcInteractor, metaData, kmr, logger)
        }
        else -> {
            // Reached for any kind outside 0 to 13. ModuleInitializer builds this class with 14 to
            // bind Pc.d_2, so that binding depends on SignDatabase being resolvable in the same
            // Scope.
            val dbALT = (p1 as Scope).get<SignDatabase>(SignDatabase::class, null)
            dbALT.optionalNamespaceDaoQueries
        }
    }
}
