/*
 * On each invoke with a composer, passes the view state's mode and the actions' b value to
 * a1_2.a's b method, or calls M instead.
 */
package app.ui;

import Q0.K1_2;
import Q0.X0_2;
import Q0.a1_2;
import Q0.c2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that forwards the view state's mode and the captured value to a1_2.b.
 */
public final class ToolbarContent implements Function2 {
    public final c2_2 viewState;
    public final X0_2 actions;

    public ToolbarContent(c2_2 viewState, X0_2 actions) {
        this.viewState = viewState;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        U0.l_2 emitter = (U0.l_2) p1;
        int bits = ((Number) p2).intValue();

        if (emitter.v(bits & 1, (bits & 3) != 2)) {
            a1_2 host = a1_2.a;
            // mode is read from viewState.g() on every invoke rather than captured. It goes after
            // the emitter and before the constant 3120.
            int mode = this.viewState.g();
            host.b(s0.K0_2.e(k1.i_2.a_2.a, K1_2.e), this.actions.b, emitter, mode, 3120);
        } else {
            emitter.M();
        }

        return Unit.INSTANCE;
    }
}
