/*
 * Packs three dispose actions into one class, chosen by kind, each using the two stored objects.
 * Kind 0 emits a q0.l_2.a_2 built from a state's current value and clears that state, kind 1
 * removes second from first's j collection, and any other kind hands second to a call reached
 * through first.
 */
package app.dispatch;

public final class DisposeLambda
implements U0.H_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                U0.q0_2 state = (U0.q0_2)this.first;
                q0.l_2.b_2 value = (q0.l_2.b_2)state.getValue();
                // With no stored value nothing is emitted and the state is left as is; a null
                // interactionSource still clears it.
                if (value != null) {
                    q0.l_2.a_2 event = new q0.l_2.a_2(value);
                    q0.j_2 interactionSource = (q0.j_2)this.second;
                    if (interactionSource != null) {
                        interactionSource.a(event);
                    }
                    state.setValue(null);
                }
                return;
            }
            case 1: {
                ((k0.v0_2)this.first).j.remove((k0.v0_2)this.second);
                return;
            }
            default:
                ((r4.t)this.first).h.j.d((s4.h_2)this.second);
                return;
        }
    }
}
