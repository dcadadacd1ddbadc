/*
 * Builds a two-argument function object whose integer kind picks one branch, and that branch casts
 * p1 and p2 to the types it needs. Kinds 0 to 4, 13 and 14 work with scroll, composer, saver and
 * layout values, and kinds 5, 11 and 12 forward to serializer, query and map helpers. Kinds 6 to
 * 10 and kinds 15 onward treat p1 as a scope. Kinds 6 to 10 pass that scope straight to module
 * functions, while kinds 15 onward look up dependencies by class through scope.a and wrap them in
 * a new object. Kinds 5 and 11 hand their arguments on in reverse order.
 */
package app.dispatch

import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.valtatix.android.internal.common.di.AppKitModuleKt
import com.valtatix.android.internal.common.di.BaseStorageModuleKt
import com.valtatix.android.internal.common.di.CoreCommonModuleKt
import com.valtatix.android.internal.common.di.CoreNetworkModuleKt
import com.valtatix.android.internal.common.di.PushModuleKt
import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory
import com.valtatix.android.pairing.client.PairingInterface
import com.valtatix.android.sdk.storage.data.dao.VerifyPublicKeyQueries
import com.valtatix.foundation.util.Logger
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap

/**
 * Kinds 0, 2, 13 and 14 ignore p1, and kinds 15 onward ignore p2.
 */
class FactoryDispatcher(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // The current offset is paired with a flag that is true only when the orientation
                // state holds Vertical.
                val position = p2 as ScrollerPosition
                Ad.a_2.F(
                    position.offsetState.c(),
                    position.orientationState.value as o0.r0_2 == o0.r0_2.Vertical
                )
            }
            // p2 must be a boxed Int, otherwise the cast fails.
            1 -> (p1 as H1.t).B(p2 as Int)
            2 -> (p2 as S0.v_2).a.d()
            3 -> {
                val composer = p1 as U0.l_2
                val intValue = p2 as Int
                // Bit 0 goes to v, and the second argument is false only when the low two bits are
                // exactly 2. For example, 2 gives v(0, false), 3 gives v(1, true) and 0 gives v(0,
                // true); M runs only when v returns false.
                if (!composer.v(intValue and 1, (intValue and 3) != 2)) {
                    composer.M()
                }
                Unit
            }
            4 -> {
                val saverScope = p1 as h1.m_2
                val range = p2 as U1.z_2
                U1.K_2.a_7
                // range.a is passed as is, while range.b is converted by U1.k and combined with
                // U1.M_2.b and the saver scope.
                Ad.a_2.h(
                    range.a,
                    U1.K_2.a(
                        U1.k(range.b),
                        U1.M_2.b,
                        saverScope
                    )
                )
            }
            // The arguments are swapped: the Int from p2 goes first and the ByteArray from p1
            // second.
            5 -> MessageSerializer.b(p2 as Int, p1 as ByteArray)
            6 -> AppKitModuleKt.a(p1 as ig.a_2, p2 as eg.a_2)
            7 -> BaseStorageModuleKt.k(p1 as ig.a_2, p2 as eg.a_2)
            8 -> CoreCommonModuleKt.a(p1 as ig.a_2, p2 as eg.a_2)
            9 -> CoreNetworkModuleKt.a(p1 as ig.a_2, p2 as eg.a_2)
            10 -> PushModuleKt.b(p1 as ig.a_2, p2 as eg.a_2)
            // The arguments are swapped here too: the Long from p2 comes before the String from
            // p1.
            11 -> VerifyPublicKeyQueries.b(p2 as Long, p1 as String)
            // Both arguments are passed untyped.
            12 -> ConcurrentWeakMap.a(p1, p2)
            13 -> {
                val state = p2 as u0.F_2
                Ad.a_2.F(state.h(), state.i())
            }
            14 -> {
                val values = p2 as y0.b_2
                Ad.a_2.F(
                    values.k(),
                    Xe.h_2.F(values.l(), -0.5f, 0.5f),
                    values.o()
                )
            }
            15 -> {
                val scope = p1 as ig.a_2
                // A null second argument asks for the lookup without a qualifier; only the logger
                // lookup in kind 17 supplies one.
                val pairingInterface = scope.a(
                    Reflection.getOrCreateKotlinClass(PairingInterface::class.java),
                    null
                )
                Fc.C_2(pairingInterface as PairingInterface)
            }
            16 -> {
                val scope = p1 as ig.a_2
                // The history is resolved before the serializer, and both must resolve to their
                // exact types for the casts below.
                val jsonRpcHistory = scope.a(
                    Reflection.getOrCreateKotlinClass(JsonRpcHistory::class.java),
                    null
                )
                val jsonRpcSerializer = scope.a(
                    Reflection.getOrCreateKotlinClass(JsonRpcSerializer::class.java),
                    null
                )
                Ic.i_2(
                    jsonRpcHistory as JsonRpcHistory,
                    jsonRpcSerializer as JsonRpcSerializer
                )
            }
            17 -> {
                val scope = p1 as ig.a_2
                val relayJsonRpcInteractor = scope.a(
                    Reflection.getOrCreateKotlinClass(RelayJsonRpcInteractorInterface::class.java),
                    null
                )
                val androidRelayRequestSenderDelegate = scope.a(
                    Reflection.getOrCreateKotlinClass(Wc.c_2::class.java),
                    null
                )
                val logger = Logger::class.java
                // The logger lookup uses a qualifier built from the LOGGER tag, unlike every other
                // lookup here.
                val loggerQualifier = A9.c_2.H(AndroidCommonDITags.LOGGER)
                val logger2 = scope.a(Reflection.getOrCreateKotlinClass(logger), loggerQualifier)
                Gc.j_2(
                    relayJsonRpcInteractor as RelayJsonRpcInteractorInterface,
                    androidRelayRequestSenderDelegate as Wc.c_2,
                    logger2 as Logger
                )
            }
            else -> {
                // Every kind above 17 ends here, as do negative ones.
                val scope = p1 as ig.a_2
                val connectionController = scope.a(
                    Reflection.getOrCreateKotlinClass(Mc.c_2::class.java),
                    null
                )
                Lc.a_2(connectionController as Mc.c_2)
            }
        }
    }
}
