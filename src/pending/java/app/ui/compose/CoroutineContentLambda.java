/*
 * Captures seven values and, when invoked as a composable body, forwards all of them to R0.P_2.b
 * together with the composer and an adjusted flags word.
 */
package app.ui.compose;

import D0.I0_2;

import Q0.p8_2;
import Q0.u8_2;

import Re.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineContentLambda implements Function2 {
    public final p8_2 state;
    public final u8_2 focusState;
    public final CoroutineScope scope;
    public final boolean enabled;
    public final U0.q0_2 visible;
    public final e1.f_2 modifier;
    public final int flags;

    public CoroutineContentLambda(p8_2 state, u8_2 focusState, CoroutineScope scope, boolean enabled, U0.q0_2 visible, e1.f_2 modifier, int flags) {
        this.state = state;
        this.focusState = focusState;
        this.scope = scope;
        this.enabled = enabled;
        this.visible = visible;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        U0.l_2 composer = (U0.l_2) composerObj;
        ((Integer) changedObj).intValue();

        // The changed value is ignored; only the captured flags, with bit 0 forced on, go through
        // I0_2.V, e.g. 4 becomes 5 before the call.
        int updatedFlags = I0_2.V(flags | 1);
        e1.f_2 modifiedContent = modifier;
        R0.P_2.b(state, focusState, scope, enabled, visible, modifiedContent, composer, updatedFlags);

        return Ce.Unit.INSTANCE;
    }
}
