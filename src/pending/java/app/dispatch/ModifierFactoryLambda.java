/*
 * Produces a scrolling modifier for a ScrollerState inside composition. Across three composer.E
 * reads it keeps a delta handler, an o0.x_2 built from that handler, and a ScrollStateDelegate
 * combining the o0.x_2 with the scroller. It then passes the delegate, the current orientation and
 * the computed flags to o0.F0_2.b.
 */
package app.dispatch;

import k1.i_2;

public final class ModifierFactoryLambda
implements Re.q_2 {
    public final ScrollerState state;
    public final boolean enabled;
    public final q0.j_2 interactionSource;

    public ModifierFactoryLambda(ScrollerState state, boolean enabled, q0.j_2 interactionSource) {
        this.state = state;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object modifierObject, Object composerObject, Object changedObject) {
        i_2 modifier = (i_2)modifierObject;
        U0.l_2 composer = (U0.l_2)composerObject;
        ((Integer)changedObject).getClass();
        composer.X(-2137546592);
        boolean rtl = composer.R(K1.u0_2.n_3) == g2.m_2.Rtl;
        ScrollerState scrollerState = this.state;
        U0.i1_2 orientation = scrollerState.orientation;
        // True for vertical orientation or left-to-right layout; only horizontal RTL gives false.
        boolean reverseDirection = (o0.r0_2)orientation.getValue() == o0.r0_2.Vertical || !rtl;
        boolean changed = composer.W(scrollerState);
        boolean disabled = false;
        Object deltaHandler = composer.E();
        Object empty = U0.l_2.a_2.a;
        // Rebuilt when composer.W reports the scroller changed or E returns the U0.l_2.a_2.a
        // marker.
        if (changed || deltaHandler == empty) {
            deltaHandler = new Ac.s_2(scrollerState, 1);
            composer.w(deltaHandler);
        }
        U0.q0_2 latestDeltaHandler = z8.a_2.M((Re.l_2)deltaHandler, composer);
        Object remembered = composer.E();
        // Only the marker case builds it, so a new scroller alone does not replace it.
        if (remembered == empty) {
            com.valtatix.android.pairing.client.d_2 consumer = new com.valtatix.android.pairing.client.d_2(latestDeltaHandler, 6);
            o0.x_2 created = new o0.x_2(consumer);
            composer.w(created);
            remembered = created;
        }
        o0.S0_2 scrollableState = (o0.S0_2)remembered;
        changed = composer.W(scrollableState);
        boolean anyChanged = composer.W(scrollerState) | changed;
        Object delegate = composer.E();
        if (anyChanged || delegate == empty) {
            delegate = new ScrollStateDelegate(scrollableState, scrollerState);
            composer.w(delegate);
        }
        ScrollStateDelegate scrollStateDelegate = (ScrollStateDelegate)delegate;
        Object currentOrientation = orientation.getValue();
        // False unless enabled is true and maxOffset is nonzero.
        boolean scrollEnabled = !this.enabled || scrollerState.maxOffset.c() == 0.0f ? disabled : true;
        i_2 result = o0.F0_2.b(scrollStateDelegate, (o0.r0_2)currentOrientation, scrollEnabled, reverseDirection, this.interactionSource);
        // Closes the composer.X opened at entry; a return added before this line would skip it.
        composer.Q();
        return result;
    }
}
