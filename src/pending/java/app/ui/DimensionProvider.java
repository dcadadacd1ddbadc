/*
 * Defers a call to u1 on the captured receiver with the stored float until invoke, and repeats the
 * call each time.
 */
package app.ui;

import g2.c_2;

public final class DimensionProvider implements Re.a_2 {
    public final c_2 $this_with;
    public final float value;

    public DimensionProvider(float value, c_2 receiver) {
        this.$this_with = receiver;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.$this_with.u1(this.value);
    }
}
