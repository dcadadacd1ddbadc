/*
 * A two-argument callback with six untyped slots whose meaning depends on selector. Selector 0
 * casts the slots to concrete types for Q0.V7_2.i; any other selector treats the first slot as an
 * e1.f_2 and passes the other five to its g method.
 */
package app.ui;

public final class DispatchingInvoker implements Re.p_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int selector;
    public final int changedFlags;

    public DispatchingInvoker(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changedFlags, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (selector) {
            // A wrong type in any slot fails with ClassCastException only when invoke runs, not at
            // construction.
            case 0:
                k1.i_2 modifier = (k1.i_2) this.first;
                Q0.s_2 state = (Q0.s_2) this.second;
                Q0.u7_2 colors = (Q0.u7_2) this.third;
                H1.U_2 layout = (H1.U_2) this.fourth;
                B0.a_2 shape = (B0.a_2) this.fifth;
                B0.a_2 shape2 = (B0.a_2) this.sixth;
                Q0.V7_2.i(modifier, state, colors, layout, shape, shape2, (U0.l_2) composer, D0.I0_2.V(this.changedFlags | 1));
                return Ce.H_2.a;
            default:
                e1.f_2 lambda = (e1.f_2) this.first;
                // The flag handling here differs from case 0: D0.I0_2.V is applied to changedFlags
                // first, and the lowest bit is then set on its result.
                lambda.g(this.second, this.third, this.fourth, this.fifth, this.sixth, (U0.l_2) composer, D0.I0_2.V(this.changedFlags) | 1);
                return Ce.H_2.a;
        }
    }
}
