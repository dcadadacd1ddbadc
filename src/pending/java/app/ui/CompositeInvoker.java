/*
 * A two-argument callback that stores nine values at construction. Each time it is invoked, it
 * forwards them with the composer to Q0.F_2.b and ignores its second argument.
 */
package app.ui;

public final class CompositeInvoker implements Re.p_2 {
    public final float $elevation;
    public final Q0.v8_2 $colors;
    public final e1.f_2 $contentModifier;
    public final e1.f_2 $modifier;
    public final k1.i_2 $shape;
    public final s0.z0_2 elevationState;
    public final int changedFlags;
    public final int defaultFlags;
    public final Re.p_2 state;

    public CompositeInvoker(Re.p_2 state, k1.i_2 shape, e1.f_2 modifier, e1.f_2 contentModifier, float elevation, s0.z0_2 elevationState, Q0.v8_2 colors, int changedFlags, int defaultFlags) {
        this.state = state;
        this.$shape = shape;
        this.$modifier = modifier;
        this.$contentModifier = contentModifier;
        this.$elevation = elevation;
        this.elevationState = elevationState;
        this.$colors = colors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Re.p_2 function = this.state;
        // The composer argument is cast to U0.l_2, so any other type fails here. changedFlags has
        // its lowest bit set before it passes through D0.I0_2.V, while defaultFlags is passed as
        // is.
        Q0.F_2.b(function, this.$shape, this.$modifier, this.$contentModifier, this.$elevation, this.elevationState, this.$colors, (U0.l_2) composer, D0.I0_2.V(this.changedFlags | 1), this.defaultFlags);
        return Ce.H_2.a;
    }
}
