/*
 * On each invoke with a composer, calls a1_2.a's a method with the message state's c and g values,
 * the captured model, a modifier and the callbacks' c value, or calls M instead.
 */
package app.ui;

import Q0.K1_2;
import Q0.X0_2;
import Q0.a1_2;
import Q0.c2_2;
import Q0.h1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that forwards the message state's values, the model and the callbacks' value to a1_2.a.
 */
public final class ToolbarMessage implements Function2 {
    public final c2_2 messageState;
    public final h1_2 model;
    public final X0_2 callbacks;

    public ToolbarMessage(c2_2 messageState, h1_2 model, X0_2 callbacks) {
        this.messageState = messageState;
        this.model = model;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        U0.l_2 emitter = (U0.l_2) p1;
        int bits = ((Number) p2).intValue();

        if (emitter.v(bits & 1, (bits & 3) != 2)) {
            a1_2 toolbar = a1_2.a;
            c2_2 state = this.messageState;
            // Both state values are read afresh on each invoke. c() returns a Long that is passed
            // as is, so a null from it reaches a1_2.a unchanged.
            Long timestamp = state.c();
            int toastTypeFlags = state.g();
            // Built from k1.i_2.a_2.a and K1_2.f, where ToolbarContent uses K1_2.e. The call ends
            // with the composer and the constant 199680.
            k1.i_2 modifier = s0.K0_2.e(k1.i_2.a_2.a, K1_2.f);
            long toastModification = this.callbacks.c;
            toolbar.a(timestamp, toastTypeFlags, this.model, modifier, toastModification, emitter, 199680);
        } else {
            emitter.M();
        }

        return Unit.INSTANCE;
    }
}
