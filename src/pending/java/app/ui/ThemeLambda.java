/*
 * Singleton used by ComposableCache's scaffoldContent that draws nothing. It calls M only when v,
 * given bit 0 and whether the low two bits differ from 2, returns false.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Empty composable body; it only skips when told to.
 */
public final class ThemeLambda implements Function2 {
    public static final ThemeLambda INSTANCE = new ThemeLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {
        U0.l_2 composer = (U0.l_2) p1;
        int i = ((Number) p2).intValue();
        if (!composer.v(i & 1, (i & 3) != 2)) {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
