/*
 * Restart lambda that re-runs ComposableHelper.renderSlot with the stored slot and seed. The
 * second argument is ignored; the stored changed flags are passed on with bit 0 set, through
 * ByteArrays.updateChangedFlags.
 */
package app.compose.host;

import app.dispatch.ByteArrays;

import core.Unit;

import functions.Function2;

import runtime.Composer;

public final class LongKeyedComposable implements Function2 {
    public final long seed;
    public final int slot;
    public final int changed;

    public LongKeyedComposable(int slot, int changed, long seed) {
        this.slot = slot;
        this.seed = seed;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ByteArrays.updateChangedFlags(changed | 1);
        ComposableHelper.renderSlot(slot, seed, composer, flags);
        return Unit.INSTANCE;
    }
}
