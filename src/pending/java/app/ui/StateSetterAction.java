package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies the captured boolean to the receiver passed to {@link #invoke(Object)}.
 */
public final class StateSetterAction implements Function1 {
    public final boolean value;

    public StateSetterAction(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object scopeParam) {
        // The cast throws ClassCastException unless the receiver is an R1.I_2.
        R1.F_2.g((R1.I_2) scopeParam, this.value);
        return Unit.INSTANCE;
    }
}
