/*
 * Implements a two-argument callback type whose body is chosen by the kind given at construction,
 * with a single captured receiver. Kind 0 rebuilds a Sign authenticate request and its event as
 * WalletKit models and hands both to the delegate's onSessionAuthenticate callback. Kinds 1 to 5
 * cast their inputs and forward them to a static helper, returning its result. Any other kind
 * aligns within a packed size and returns a packed value. Arguments of the wrong types throw
 * ClassCastException at the casts.
 */
package app.callbacks4

import com.valtatix.android.internal.common.di.b
import com.valtatix.android.internal.common.di.o
import com.valtatix.android.internal.common.signing.cacao.CacaoType
import com.valtatix.android.relay.ConnectionType
import com.valtatix.sign.client.Sign
import com.valtatix.walletkit.client.WalletKit
import com.ralrator.mewwalletui.feature.exchange.fragment.BaseBestOfferFragment
import com.ralrator.mewwalletui.feature.lock.fragment.LockFragment
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.ui.t0

/**
 * Function2 whose body is selected by [kind]; [receiver] is the captured value
 * the selected body works with, `(p1, p2)` are the invocation arguments.
 */
class DispatchFunction2(
    val receiver: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Converts a Sign session-authenticate request into its WalletKit form
            // and passes it to the delegate's callback, if one is set.
            val authenticate = p1 as Sign.Model.o_2
            val event = p2 as Sign.Model.y_2
            val delegate = receiver as WalletKit.WalletDelegate
            val callback = delegate.onSessionAuthenticate
            // With no callback set, the request is neither converted nor delivered, and the branch
            // still returns Unit.
            if (callback != null) {
                // Only c.a and c.b of the request are copied into the requester model.
                val requester = com.valtatix.walletkit.client.b_2.j_2.a_2(
                    authenticate.c.a,
                    authenticate.c.b,
                )
                // The payload fields are passed in the order the constructor expects, which is not
                // alphabetical: h precedes f and g, and k precedes j.
                val authPayload = authenticate.d
                val authEvent = com.valtatix.walletkit.client.b_2.g_2(
                    authPayload.a,
                    authPayload.b,
                    authPayload.c,
                    authPayload.d,
                    // Falls back to the CAIP-222 header when no type is set.
                    authPayload.e ?: CacaoType.CAIP222.getHeader(),
                    authPayload.h,
                    authPayload.f,
                    authPayload.g,
                    authPayload.i,
                    authPayload.k,
                    authPayload.j,
                )
                val authRequest = com.valtatix.walletkit.client.b_2.j_2(
                    authenticate.a,
                    authenticate.b,
                    requester,
                    authEvent,
                )
                // The event is converted separately by a_2.c before it is passed alongside the
                // request.
                callback.invoke(authRequest, com.valtatix.walletkit.client.a_2.c(event))
            }
            Unit
        }
        1 -> {
            val to = p1 as List<*>
            @Suppress("UNCHECKED_CAST")
            val inResponse = p2 as com.ralrator.mewwalletbl.data.api.swap.SwapTrade
            val fragment = receiver as com.ralrator.mewwalletui.feature.exchange.fragment.BaseBestOfferFragment
            BaseBestOfferFragment.applySignedTrade(fragment, to, inResponse)
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val before = p1 as Int
            @Suppress("UNCHECKED_CAST")
            val after = p2 as Int
            val fragment = receiver as com.ralrator.mewwalletui.feature.lock.fragment.LockFragment
            LockFragment.updateLockTimer(fragment, before, after)
        }
        3 -> {
            val context = p1 as ig.a_2
            val continuation = p2 as eg.a_2
            val event = receiver as ConnectionType
            // Kinds 3 and 4 take the same argument types and differ only in the captured receiver,
            // a ConnectionType here and a String in kind 4, and in the helper they call.
            o(event, context, continuation)
        }
        4 -> {
            val dc = p1 as ig.a_2
            val cont = p2 as eg.a_2
            val ip = receiver as String
            b(ip, dc, cont)
        }
        5 -> {
            @Suppress("UNCHECKED_CAST")
            val start = p1 as Int
            @Suppress("UNCHECKED_CAST")
            val end = p2 as Int
            val conversation = receiver as ConversationViewModel
            t0(conversation, start, end)
        }
        else -> {
            // For example, if outerRaw.a is (300L shl 32) or 120, zone.a receives 300 and the 120
            // in the low bits is ignored; an aligned result of 50 then yields 50L shl 32.
            val outerRaw = p1 as g2.l_2
            val innerRaw = p2 as g2.m_2
            val zone = receiver as k1.e_2.a_2

            // Aligns within the width held in the upper 32 bits and packs the
            // result as the upper half of the returned value, the lower half 0.
            (zone.a(
                0,
                (outerRaw.a shr 32).toInt(),
                innerRaw,
            )).let { aligned ->
                g2.j_2(
                    (aligned.toLong() shl 32) or (0L and 0xFFFFFFFFL),
                )
            }
        }
    }
}
