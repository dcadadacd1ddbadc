/*
 * Captures a modifier, two long values, an elevation, content and flags, and replays them into
 * Q0.K1_2.d on each invoke with a composer.
 */
package app.ui;

public final class ContentBlock implements Re.p_2 {
    public final long $containerColor;
    public final long $contentColor;
    public final float $elevation;
    public final e1.f_2 $modifier;
    public final int changedFlags;
    public final e1.f_2 content;

    public ContentBlock(e1.f_2 modifier, long containerColor, long contentColor, float elevation, e1.f_2 content, int changedFlags) {
        this.$modifier = modifier;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$elevation = elevation;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        e1.f_2 modifier = this.$modifier;
        // changedFlags gets its lowest bit set before D0.I0_2.V, and the second invoke argument is
        // ignored.
        Q0.K1_2.d(modifier, this.$containerColor, this.$contentColor, this.$elevation, this.content, (U0.l_2) composer, D0.I0_2.V(this.changedFlags | 1));
        return Ce.H_2.a;
    }
}
