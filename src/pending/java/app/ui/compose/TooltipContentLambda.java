/*
 * Composable body that hands a captured color, Z_2 icon and modifier to R0.J0_2.b with flag 0 when
 * composer.v allows it, and otherwise calls composer.M().
 */
package app.ui.compose;

import Re.Function2;

import U1.Z_2;

public final class TooltipContentLambda implements Function2 {
    public final long color;
    public final Z_2 icon;
    public final e1.f_2 modifier;

    public TooltipContentLambda(long color, Z_2 icon, e1.f_2 modifier) {
        this.color = color;
        this.icon = icon;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        U0.l_2 composer = (U0.l_2) composerObj;
        int i = ((Number) changedObj).intValue();

        // E.g. changed 6 has low bit 0, and 6 & 3 is 2, so v receives 0 and false.
        if (composer.v(i & 1, (i & 3) != 2)) {
            Z_2 icon = this.icon;
            R0.J0_2.b(color, icon, modifier, composer, 0);
        } else {
            composer.M();
        }
        return Ce.Unit.INSTANCE;
    }
}
