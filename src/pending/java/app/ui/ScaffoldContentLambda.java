/*
 * When the composer guard passes, forwards `kind`, `content`, the four slot composables and
 * `state` to v5.b in constructor order; otherwise it calls composer.M().
 */
package app.ui;

import Q0.v5;

public final class ScaffoldContentLambda implements Re.p_2 {
    public final Re.p_2<U0.l_2, Integer, Ce.H_2> content;
    public final e1.f_2 topBar;
    public final e1.f_2 bottomBar;
    public final e1.f_2 floatingAction;
    public final R0.p0_2 state;
    public final e1.f_2 snackbar;

    public ScaffoldContentLambda(int kind, Re.p_2 function2, e1.f_2 composableLambda, e1.f_2 composableLambda2, e1.f_2 composableLambda3, R0.p0_2 state, e1.f_2 composableLambda4) {
        this.kind = kind;
        this.content = function2;
        this.topBar = composableLambda;
        this.bottomBar = composableLambda2;
        this.floatingAction = composableLambda3;
        this.state = state;
        this.snackbar = composableLambda4;
    }

    @Override // Re.p_2
    public final Object invoke(Object obj, Object obj2) {
        U0.l_2 composer = (U0.l_2) obj;
        int intValue = ((Number) obj2).intValue();
        // composer.v receives intValue & 1 and whether intValue & 3 is not 2; for example, 3 gives
        // (1, true) and 2 gives (0, false).
        if (composer.v(intValue & 1, (intValue & 3) != 2)) {
            e1.f_2 composable = this.topBar;
            e1.f_2 composableLambda = this.floatingAction;
            R0.p0_2 state = this.state;
            // The incoming int is not forwarded; v5.b always gets 0 as its flags.
            v5.b(this.kind, this.content, composable, this.bottomBar, composableLambda, state, this.snackbar, composer, 0);
        } else {
            composer.M();
        }
        return Ce.H_2.a;
    }
    public final int kind;
}
