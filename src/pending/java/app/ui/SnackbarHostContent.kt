/*
 * Two-argument callback that follows the same call sequence on p1 as PaddedContentLambda, but
 * fills the body with a q7.b call instead of a content callback. It reads state.a.f() and turns it
 * into a description with V7_2.t, data and modifier. It then keeps a value derived from that
 * description in p1 and passes it, snackbarTextColor and a modifier built from modifier to q7.b.
 */
package app.ui

class SnackbarHostContent(
    val data: Int,
    val state: s_2,
    val modifier: Int,
    val snackbarTextColor: Long
) : Function2<U0.l_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: U0.l_2, p2: Int) {
        if (p1.v(p2 and 1, (p2 and 3) != 2)) {
            val selected = state.a.f()
            val description = V7_2.t(selected, data, p1, modifier)
            val alignment = k1.c_2.a_2.e
            val emptyModifier = k1.i_2.a_2.a
            val measurePolicy = s0.j_2.d(alignment, false)
            val keyHash = p1.S()
            val localMap = p1.t()
            val materialized = k1.h_2.c(p1, emptyModifier)
            val factory = J1.e_2.a_2.b_5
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
            if (p1.h() || p1.E() != keyHash) {
                G3.j_2.i(keyHash, p1, keyHash, setKeyHash)
            }
            com.google.android.gms.internal.measurement.i2_2.C(J1.e_2.a_2.d_4, p1, materialized)
            // The value is rebuilt with Nc.a_2(description, 3) and stored through p1.w only when
            // p1.W reports a change or p1.E() returns the sentinel U0.l_2.a_2.a; otherwise the
            // stored value is reused.
            val changed = p1.W(description)
            var remembered = p1.E()
            if (changed || remembered === U0.l_2.a_2.a) {
                remembered = Nc.a_2(description, 3)
                p1.w(remembered)
            }
            // The cast requires the stored value to be a one-argument function; anything else
            // throws ClassCastException here.
            val semanticsModifier = R1.u_2.c(emptyModifier, false, remembered as (Any?) -> Unit)
            q7.b(
                f0_2.a(modifier, 14, null), semanticsModifier, snackbarTextColor, 0L, null, 0L, null, 0L, 0, false,
                0, 0, null, null, p1, 0, 0, 262136
            )
            p1.y()
        } else {
            p1.M()
        }
    }
}
