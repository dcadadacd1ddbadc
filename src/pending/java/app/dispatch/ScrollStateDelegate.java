/*
 * Wraps an o0.S0_2 and forwards a, b and e to it unchanged, while c and d answer from two values
 * wrapped by z8.a_2.o in the constructor around a ScrollerState. The backward value uses
 * ActionDispatchLambda kind 0, true while the scroller offset is above zero, and the forward value
 * uses ScrollCheckLambda kind 1.
 */
package app.dispatch;

public final class ScrollStateDelegate
implements o0.S0_2 {
    public final o0.S0_2 delegate;
    public final U0.D_2 canScrollForwardState;
    public final U0.D_2 canScrollBackwardState;

    public ScrollStateDelegate(o0.S0_2 delegate, ScrollerState scrollerState) {
        this.delegate = delegate;
        this.canScrollForwardState = z8.a_2.o(new ScrollCheckLambda(scrollerState, 1));
        this.canScrollBackwardState = z8.a_2.o(new ActionDispatchLambda(scrollerState, 0));
    }

    @Override
    public final Object a(m0.m0_2 priority, Re.p_2<? super o0.C0_2, ? super He.e_2<? super Ce.H_2>, ? extends Object> block, He.e_2<? super Ce.H_2> continuation) {
        return this.delegate.a(priority, block, continuation);
    }

    @Override
    public final boolean b() {
        return this.delegate.b();
    }

    @Override
    public final boolean c() {
        return (Boolean)this.canScrollBackwardState.getValue();
    }

    @Override
    public final boolean d() {
        return (Boolean)this.canScrollForwardState.getValue();
    }

    @Override
    public final float e(float delta) {
        return this.delegate.e(delta);
    }
}
