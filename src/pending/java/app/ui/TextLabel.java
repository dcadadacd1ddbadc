/*
 * Shows the captured text through q7.b on each invoke with a composer, or calls M instead.
 */
package app.ui;

import Q0.q7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that shows the captured text with q7.b's defaults.
 */
public final class TextLabel implements Function2 {
    public final String text;

    public TextLabel(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object emitter, Object flags) {
        U0.l_2 emitter2 = (U0.l_2) emitter;
        int emitterFlags = ((Number) flags).intValue();

        if (emitter2.v(emitterFlags & 1, (emitterFlags & 3) != 2)) {
            // Only the text and composer are supplied; every other argument is null, zero or
            // false, and the last is the constant 262142.
            q7.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, emitter2, 0, 0, 262142);
        } else {
            emitter2.M();
        }

        return Unit.INSTANCE;
    }
}
