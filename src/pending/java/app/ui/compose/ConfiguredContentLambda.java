/*
 * When invoked with a composer, replays a call to C_2.a with a captured enabled flag and Function0
 * content.
 */
package app.ui.compose;

import D0.I0_2;

import G8.C_2;

import Re.Function0;
import Re.Function2;

public final class ConfiguredContentLambda implements Function2 {
    public final boolean enabled;
    public final Function0 content;
    public final int flags;

    public ConfiguredContentLambda(Function0 content, int flags, boolean enabled) {
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        U0.l_2 composer = (U0.l_2) composerObj;
        ((Integer) changedObj).intValue();

        // Changed must be an Integer but its value is dropped; flags gets bit 0 set before I0_2.V,
        // so 2 becomes 3.
        int modifier = I0_2.V(flags | 1);
        C_2.a((boolean) enabled, content, composer, modifier);

        return Ce.Unit.INSTANCE;
    }
}
