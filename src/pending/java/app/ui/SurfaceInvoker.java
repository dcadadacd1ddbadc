/*
 * Captures eight values and forwards them to Q0.I3_2.b each time it is invoked, with the composer
 * cast to U0.l_2.
 */
package app.ui;

public final class SurfaceInvoker implements Re.p_2 {
    /**
     * Although it is named contentPadding, this field holds a ColorSixTuple, and it is passed to
     * Q0.I3_2.b as the sixth argument.
     */
    public final ColorSixTuple $contentPadding;
    public final s0.Q0_2 $interactionSource;
    public final e1.f_2 $modifier;
    public final Re.a_2 $onClick;
    public final k1.i_2 $shape;
    public final e1.f_2 content;
    public final boolean enabled;
    public final int changedFlags;

    public SurfaceInvoker(e1.f_2 modifier, Re.a_2 onClick, k1.i_2 shape, e1.f_2 content, boolean enabled, ColorSixTuple contentPadding, s0.Q0_2 interactionSource, int changedFlags) {
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$shape = shape;
        this.content = content;
        this.enabled = enabled;
        this.$contentPadding = contentPadding;
        this.$interactionSource = interactionSource;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        e1.f_2 modifier = this.$modifier;
        ColorSixTuple colors = this.$contentPadding;
        s0.Q0_2 interactionSource = this.$interactionSource;
        // changedFlags gets its lowest bit set before D0.I0_2.V, and the second invoke argument is
        // ignored.
        Q0.I3_2.b(modifier, this.$onClick, this.$shape, this.content, this.enabled, colors, interactionSource, (U0.l_2) composer, D0.I0_2.V(this.changedFlags | 1));
        return Ce.H_2.a;
    }
}
