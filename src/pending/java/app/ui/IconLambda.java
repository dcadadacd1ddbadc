/*
 * Keeps the icon content and, on each invoke with a scope, composer and int, either renders it
 * through L6_2.c or calls M instead.
 */
package app.ui;

import Q0.L6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable body that renders the captured icon content through L6_2.c.
 */
public final class IconLambda implements Function3 {
    public final e1.f_2 icon;

    public IconLambda(e1.f_2 icon) {
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        s0.w_2 boxScope = (s0.w_2) p1;
        U0.l_2 emitter = (U0.l_2) p2;
        int bits = ((Number) p3).intValue();

        // With bits = 16 the second argument is false; with 17 or 0 it is true.
        if (emitter.v(bits & 1, (bits & 0x11) != 16)) {
            L6_2.c(icon, emitter, 0);
        } else {
            emitter.M();
        }

        return Unit.INSTANCE;
    }
}
