/*
 * Captures the eleven arguments for Q0.K1_2.k and replays them, together with the composer cast to
 * U0.l_2, on each invoke.
 */
package app.ui;

public final class ListInvoker implements Re.p_2 {
    public final long $child;
    /**
     * This is a boxed Long, so a null stored here reaches Q0.K1_2.k unchanged, while $child is a
     * primitive long and cannot be null.
     */
    public final Long $childrenCount;
    public final int $contentType;
    public final Re.l_2 $header;
    public final Re.l_2 $itemContent;
    public final R0.S_2 formatter;
    public final Xe.d_2 coroutineHolder;
    public final Q0.h1_2 itemLayout;
    public final Q0.x5_2 listState;
    public final Q0.X0_2 listScope;
    public final p1.D_2 navigator;

    public ListInvoker(Long childrenCount, long child, int contentType, Re.l_2 itemContent, Re.l_2 header, R0.S_2 formatter, Xe.d_2 coroutineHolder, Q0.h1_2 itemLayout, Q0.x5_2 listState, Q0.X0_2 listScope, p1.D_2 navigator, int changed) {
        this.$childrenCount = childrenCount;
        this.$child = child;
        this.$contentType = contentType;
        this.$itemContent = itemContent;
        this.$header = header;
        this.formatter = formatter;
        this.coroutineHolder = coroutineHolder;
        this.itemLayout = itemLayout;
        this.listState = listState;
        this.listScope = listScope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Q0.X0_2 listScope = this.listScope;
        p1.D_2 navigator = this.navigator;
        // Unlike the other invokers, the value passed to D0.I0_2.V is the constant 1, not a stored
        // flag with its lowest bit set.
        Q0.K1_2.k(this.$childrenCount, this.$child, this.$contentType, this.$itemContent, this.$header, this.formatter, this.coroutineHolder, this.itemLayout, this.listState, listScope, navigator, (U0.l_2) composer, D0.I0_2.V(1));
        return Ce.H_2.a;
    }
}
