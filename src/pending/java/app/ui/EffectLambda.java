/*
 * Builds a D0.Q1_2 callback over `host`, keeps it in the composer so later invokes reuse it, and
 * passes it to j3_2.b along with L0_2.a_7.
 */
package app.ui;

import Q0.L0_2;
import Q0.Q5_2;
import Q0.j3_2;

public final class EffectLambda implements Re.p_2 {
    public final Q5_2 host;

    public EffectLambda(Q5_2 dialog) {
        this.host = dialog;
    }

    @Override // Re.p_2
    public final Object invoke(Object obj, Object obj2) {
        U0.l_2 composer = (U0.l_2) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.v(intValue & 1, (intValue & 3) != 2)) {
            boolean changed = composer.W(this.host);
            Object g = composer.E();
            // A new callback is made only when W reports that host changed or the stored slot
            // equals U0.l_2.a_2.a; otherwise the stored one is reused.
            if (changed || g == U0.l_2.a_2.a) {
                Object callback = new D0.Q1_2(this.host, 6);
                composer.w(callback);
                g = callback;
            }
            j3_2.b(1572864, 62, null, (Re.a_2) g, L0_2.a_7, composer, null, null, false);
        } else {
            composer.M();
        }
        return Ce.H_2.a;
    }
}
