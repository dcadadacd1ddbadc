/*
 * Holds the arguments of one M_2.a call and repeats that call each time it is invoked with a
 * composer.
 */
package app.ui;

import Q0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that calls M_2.a again with the captured arguments.
 */
public final class ContentBlock2 implements Function2 {
    public final k1.i_2 modifier;
    public final long color;
    public final long contentColor;
    public final e1.f_2 content;
    public final int flags;
    public final int changedFlags;

    public ContentBlock2(k1.i_2 modifier, long color, long contentColor, e1.f_2 content, int flags, int changedFlags) {
        this.modifier = modifier;
        this.color = color;
        this.contentColor = contentColor;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object emitter, Object flags) {
        U0.l_2 composer = (U0.l_2) emitter;
        // The changed value is the captured flags with bit 0 set, passed through D0.I0_2.V.
        // changedFlags goes to M_2.a unchanged as its last argument, and invoke's own second
        // argument is not read.
        int changed = D0.I0_2.V(this.flags | 1);
        M_2.a(this.modifier, this.color, this.contentColor, this.content, composer, changed, this.changedFlags);
        return Unit.INSTANCE;
    }
}
