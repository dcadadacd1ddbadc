package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Empty composable body with a scope parameter; it only skips when told to.
 */
public final class ScaffoldLambda implements Function3 {
    public static final ScaffoldLambda INSTANCE = new ScaffoldLambda();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        s0.Z0_2 boxScope = (s0.Z0_2) p1;
        U0.l_2 emitter = (U0.l_2) p2;
        int bits = ((Number) p3).intValue();

        // The body emits nothing. M runs only when v returns false, and the scope is cast but
        // never read.
        if (!emitter.v(bits & 1, (bits & 0x11) != 0x10)) {
            emitter.M();
        }

        return Unit.INSTANCE;
    }
}
