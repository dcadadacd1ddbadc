/*
 * Two-argument callback that, when p1.v accepts the flag bits of p2, builds a modifier from
 * padding, T0.v_2.a and k1.i_2.a_2.a. It then runs a fixed sequence of calls on p1 and invokes
 * content with p1 and 0 between p1.K() and p1.y(). When p1.v does not accept the bits, it only
 * calls p1.M().
 */
package app.ui

class PaddedContentLambda(
    val padding: Float,
    val content: (U0.l_2, Int) -> Unit
) : Function2<U0.l_2, Int, Unit> {
    init {
        val minSize = T0.v_2.a
    }

    override fun invoke(p1: U0.l_2, p2: Int) {
        // Bit 0 of p2, and whether its low two bits differ from 2, go to p1.v; for example, p2 = 2
        // gives v(0, false) and p2 = 3 gives v(1, true).
        if (p1.v(p2 and 1, (p2 and 3) != 2)) {
            val emptyModifier = k1.i_2.a_2.a
            val sizedModifier = androidx.compose.foundation.layout.b_2.a(padding, T0.v_2.a, emptyModifier)
            val measurePolicy = s0.j_2.d(k1.c_2.a_2.e, false)
            val keyHash = p1.S()
            val localMap = p1.t()
            val materialized = k1.h_2.c(p1, sizedModifier)
            val factory = J1.e_2.a_2.b_5
            // A null from p1.n() ends in a NullPointerException after A6.w_2.u() has run.
            if (p1.n() == null) {
                A6.w_2.u()
                throw NullPointerException()
            }
            p1.K()
            if (p1.h()) {
                p1.m(factory)
            } else {
                p1.u()
            }
            com.google.android.gms.internal.measurement.i2_2.C(J1.e_2.a_2.f_4, p1, measurePolicy)
            com.google.android.gms.internal.measurement.i2_2.C(J1.e_2.a_2.e_4, p1, localMap)
            val setKeyHash = J1.e_2.a_2.g
            // G3.j_2.i runs when p1.h() is true or when p1.E() no longer equals the keyHash read
            // earlier.
            if (p1.h() || p1.E() != keyHash) {
                G3.j_2.i(keyHash, p1, keyHash, setKeyHash)
            }
            com.google.android.gms.internal.measurement.i2_2.C(J1.e_2.a_2.d_4, p1, materialized)
            content.invoke(p1, 0)
            p1.y()
        } else {
            p1.M()
        }
    }
}
