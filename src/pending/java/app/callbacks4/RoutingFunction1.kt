package app.callbacks4

import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase
import com.valtatix.android.verify.model.VerifyContext
import com.valtatix.sign.client.Sign

/**
 * Function1 whose body is selected by [kind]; [next] is the captured callback
 * that receives the transformed value.
 */
class RoutingFunction1(
    val next: Function1<Any?, Any?>,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Any kind other than 0, 1 or 2 takes the last branch.
     */
    override fun invoke(result: Any?): Any? = when (kind) {
        0 -> {
            val error = result as Sign.Model.d_2
            // Only field a of the error is carried into the value passed to next.
            next.invoke(com.valtatix.walletkit.client.b_2.b_3(error.a))
            Unit
        }
        1 -> ResolveAttestationIdUseCase.f(next, result as VerifyContext)
        2 -> {
            val throwable = result as kotlin.Throwable
            // The throwable is wrapped before forwarding, and this branch always returns Unit.
            next.invoke(Sign.Model.d_2(throwable))
            Unit
        }
        else -> {
            val scope = result as j0.t
            val navDest = (scope.c() as r4.t).b as s4.e_2.a_2
            val registry = r4.B_2.e
            // Visits each destination in the hierarchy of the target destination.
            val next_ = r4.B_2.a_2.b(navDest).iterator()
            while (next_.hasNext()) {
                val item = next_.next()
                if (item is s4.e_2.a_2) {
                    item.javaClass
                } else if (item is s4.d_2.a_2) {
                    item.javaClass
                }
            }
            // The result is cast to a nullable type, so a null from next passes through; any other
            // non-matching type throws.
            next?.invoke(scope) as j0.O0_2?
        }
    }
}
