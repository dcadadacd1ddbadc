/*
 * Holds a Q0.F4_2 receiver and the seventeen other values of a call to its method b. It makes that
 * call each time it is invoked with a composer, and ignores the second argument.
 */
package app.ui;

public final class MenuInvoker implements Re.p_2 {
    /**
     * This field holds the receiver passed as the constructor's first argument, not an argument of
     * b. The separate field interactionSource is what gets passed to b.
     */
    public final Q0.F4_2 $interactionSource;
    public final Z1.O_2 $anchor;
    public final Q0.X6_2 $colors;
    public final Re.p_2 $content;
    public final boolean $enabled;
    public final boolean $expanded;
    public final Re.p_2 $leadingIcon;
    public final Re.p_2 $supporting;
    public final Re.p_2 $trailingIcon;
    public final q0.j_2 interactions;
    public final s0.M0_2 padding;
    public final boolean singleLine;
    public final Re.p_2 footer;
    public final e1.f_2 interactionSource;
    public final e1.f_2 modifier;
    public final int state;
    public final int supportingContent;
    public final String text;

    public MenuInvoker(Q0.F4_2 renderer, String text, Re.p_2 leadingIcon, boolean enabled, boolean expanded, Z1.O_2 anchor, q0.j_2 interactions, boolean singleLine, Re.p_2 trailingIcon, Re.p_2 supporting, Re.p_2 content, Re.p_2 footer, e1.f_2 modifier, Q0.X6_2 colors, s0.M0_2 padding, e1.f_2 interactionSource, int state, int supportingContent) {
        this.$interactionSource = renderer;
        this.text = text;
        this.$leadingIcon = leadingIcon;
        this.$enabled = enabled;
        this.$expanded = expanded;
        this.$anchor = anchor;
        this.interactions = interactions;
        this.singleLine = singleLine;
        this.$trailingIcon = trailingIcon;
        this.$supporting = supporting;
        this.$content = content;
        this.footer = footer;
        this.modifier = modifier;
        this.$colors = colors;
        this.padding = padding;
        this.interactionSource = interactionSource;
        this.state = state;
        this.supportingContent = supportingContent;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // This e1.f_2 becomes the fifteenth positional argument of b, directly before the
        // composer.
        e1.f_2 lambda = this.interactionSource;
        // The arguments follow constructor order rather than field order. state has its lowest bit
        // set before D0.I0_2.V, and supportingContent goes last as is.
        this.$interactionSource.b(this.text, this.$leadingIcon, this.$enabled, this.$expanded, this.$anchor, this.interactions, this.singleLine, this.$trailingIcon, this.$supporting, this.$content, this.footer, this.modifier, this.$colors, this.padding, lambda, (U0.l_2) composer, D0.I0_2.V(this.state | 1), this.supportingContent);
        return Ce.H_2.a;
    }
}
