/*
 * Holds the arguments of one V7_2.l call and repeats that call each time it is invoked with a
 * composer.
 */
package app.ui;

import Q0.V7_2;
import Q0.u7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that calls V7_2.l again with the captured arguments.
 */
public final class FormContent implements Function2 {
    public final boolean checked;
    public final B0.a_2 state;
    public final Re.a_2 onClick;
    public final u7_2 options;
    public final e1.f_2 content;
    public final int changedFlags;

    public FormContent(boolean checked, B0.a_2 state, Re.a_2 onClick, u7_2 options, e1.f_2 content, int changedFlags) {
        this.checked = checked;
        this.state = state;
        this.onClick = onClick;
        this.options = options;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object emitter, Object flags) {
        U0.l_2 composer = (U0.l_2) emitter;
        // Unlike the other captured values, changedFlags is not passed as is: bit 0 is set and the
        // result goes through D0.I0_2.V. invoke's second argument is not read.
        int changed = D0.I0_2.V(this.changedFlags | 1);
        V7_2.l(this.checked, this.state, this.onClick, this.options, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
