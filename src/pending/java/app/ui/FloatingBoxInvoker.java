/*
 * Stores a receiver plus ten values. Each invoke with a composer calls method a on the receiver,
 * passing the stored values, the composer and two flag values.
 */
package app.ui;

public final class FloatingBoxInvoker implements Re.p_2 {
    public final Q0.F4_2 $interactionSource;
    public final boolean $enabled;
    public final boolean $checked;
    public final float $minHeight;
    public final float $minWidth;
    public final Q0.X6_2 $shape;
    public final r1.e0_2 $thumbShape;
    public final k1.i_2.a_2 $track;
    public final q0.j_2 $trackShape;
    public final int changedFlags;
    public final int defaultFlags;

    public FloatingBoxInvoker(Q0.F4_2 renderer, boolean enabled, boolean checked, q0.j_2 trackShape, k1.i_2.a_2 track, Q0.X6_2 shape, r1.e0_2 thumbShape, float minWidth, float minHeight, int changedFlags, int defaultFlags) {
        this.$interactionSource = renderer;
        this.$enabled = enabled;
        this.$checked = checked;
        this.$trackShape = trackShape;
        this.$track = track;
        this.$shape = shape;
        this.$thumbShape = thumbShape;
        this.$minWidth = minWidth;
        this.$minHeight = minHeight;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        float minHeight = this.$minHeight;
        // The arguments follow constructor order rather than field declaration order: enabled,
        // checked, trackShape, track, shape, thumbShape, minWidth, minHeight. changedFlags has its
        // lowest bit set before D0.I0_2.V.
        this.$interactionSource.a(this.$enabled, this.$checked, this.$trackShape, this.$track, this.$shape, this.$thumbShape, this.$minWidth, minHeight, (U0.l_2) composer, D0.I0_2.V(this.changedFlags | 1), this.defaultFlags);
        return Ce.H_2.a;
    }
}
