/*
 * Stores nine arguments and, when invoked with a composer, replays them into K1_2.j in the order
 * they were given.
 */
package app.ui;

import Q0.K1_2;
import Q0.X0_2;

public final class ButtonLambda implements Re.p_2 {
    public final X0_2 scrollState;
    public final k1.i_2 modifier;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final String title;
    public final Re.a_2 onClick;
    public final Re.a_2 onLongClick;
    public final Re.a_2 onDismiss;

    /**
     * Parameter names differ from the fields they fill; only position matters, and the fields keep
     * that position when passed on to K1_2.j.
     */
    public ButtonLambda(k1.i_2 modifier, boolean z, boolean z2, boolean z3, String badgeText, Re.a_2 onCheckedChange, Re.a_2 content, Re.a_2 modifier2, X0_2 state, int i) {
        this.modifier = modifier;
        this.enabled = z;
        this.checked = z2;
        this.selected = z3;
        this.title = badgeText;
        this.onClick = onCheckedChange;
        this.onLongClick = content;
        this.onDismiss = modifier2;
        this.scrollState = state;
    }

    @Override // Re.p_2
    public final Object invoke(Object obj, Object obj2) {
        U0.l_2 composer = (U0.l_2) obj;
        ((Number) obj2).intValue();
        // Always D0.I0_2.V(7); the incoming int plays no part in the flags.
        int flags = D0.I0_2.V(7);
        K1_2.j(this.modifier, this.enabled, this.checked, this.selected, this.title, this.onClick, this.onLongClick, this.onDismiss, this.scrollState, composer, flags);
        return Ce.H_2.a;
    }
}
