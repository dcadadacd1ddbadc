/*
 * Composable body that calls R0.J0_2.c with a captured color and content, or calls composer.M()
 * when composer.v returns false.
 */
package app.ui.compose;

import Re.Function2;

public final class BackgroundContentLambda implements Function2 {
    public final long color;
    public final Function2<U0.l_2, Integer, Ce.Unit> content;

    public BackgroundContentLambda(long color, Function2<? super U0.l_2, ? super Integer, Ce.Unit> content) {
        this.color = color;
        this.content = (Function2<U0.l_2, Integer, Ce.Unit>) content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        U0.l_2 composer = (U0.l_2) composerObj;
        int i2 = ((Number) changedObj).intValue();

        // v gets the low bit of the changed word and whether its two low bits differ from 2; e.g.
        // changed 2 passes 0 and false.
        if (composer.v(i2 & 1, (i2 & 3) != 2)) {
            R0.J0_2.c(color, content, composer, 0);
        } else {
            composer.M();
        }
        return Ce.Unit.INSTANCE;
    }
}
