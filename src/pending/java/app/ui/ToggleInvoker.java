/*
 * Replays a call to Q0.J2.a with the stored flag, callback, k1.i_2 value and content each time it
 * is invoked with a composer.
 */
package app.ui;

public final class ToggleInvoker implements Re.p_2 {
    public final boolean $enabled;
    public final k1.i_2 $interactionSource;
    public final Re.l_2 $onToggle;
    public final e1.f_2 content;

    public ToggleInvoker(boolean enabled, Re.l_2 onToggle, k1.i_2 interactionSource, e1.f_2 content, int changed) {
        this.$enabled = enabled;
        this.$onToggle = onToggle;
        this.$interactionSource = interactionSource;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        e1.f_2 content = this.content;
        // The flag is the constant 3121 and is not derived from any constructor argument.
        Q0.J2.a(this.$enabled, this.$onToggle, this.$interactionSource, content, (U0.l_2) composer, D0.I0_2.V(3121));
        return Ce.H_2.a;
    }
}
