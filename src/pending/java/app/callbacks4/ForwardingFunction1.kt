/*
 * Implements a single-argument callback whose kind picks how the argument reaches the captured
 * next function: directly, after conversion, or through a static helper that receives next. Kind 4
 * also updates shared state under a lock.
 */
package app.callbacks4

import com.valtatix.sign.client.Sign

/**
 * Function1 whose body is selected by [kind]; [next] is the captured callback
 * the argument or a value derived from it is forwarded to.
 */
class ForwardingFunction1(
    val next: Function1<Any?, Any?>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? = when (kind) {
        0 -> {
            val command = result as Sign.Model.d_2
            next.invoke(com.valtatix.walletkit.client.b_2.b_3(command.a))
            Unit
        }
        1 ->
            com.ralrator.mewwalletui.feature.connect.dialog.ActiveSessionsBottomSheet
                .notifyAccountSelected(
                    next,
                    result as com.ralrator.mewwalletbl.data.database.ExtBalanceInfo,
                )
        2 ->
            com.ralrator.mewwalletui.feature.main.interactor.SendEmail.onRetryResult(
                next,
                result as com.ralrator.mewwalletbl.core.api.Either<*, *>,
            )
        3 ->
            com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor.E(
                next,
                result as Throwable,
            )
        4 -> {
            val stateResult: i1.f_2 = next.invoke(result as i1.j_2) as i1.f_2
            // The old value is read and the new one written inside one lock, so holders of the
            // same lock cannot interleave; next runs before the lock is taken.
            synchronized(i1.k.c) {
                i1.k.d = i1.k.d.k(stateResult.g())
                Unit
            }
            stateResult
        }
        else -> {
            (result as java.lang.Long).toLong()
            // The preceding cast throws ClassCastException for a non-Long argument, so next is
            // reached only with a Long.
            next.invoke(result)
        }
    }
}
