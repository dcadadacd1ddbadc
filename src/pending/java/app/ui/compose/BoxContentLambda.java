/*
 * Has the same shape as BackgroundContentLambda: it forwards a captured color and content to
 * R0.J0_2.c with flag 0, or else calls composer.M().
 */
package app.ui.compose;

import Re.Function2;

public final class BoxContentLambda implements Function2 {
    public final long color;
    public final Function2<U0.l_2, Integer, Ce.Unit> content;

    public BoxContentLambda(long color, Function2<? super U0.l_2, ? super Integer, Ce.Unit> content) {
        this.color = color;
        this.content = (Function2<U0.l_2, Integer, Ce.Unit>) content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        U0.l_2 composer = (U0.l_2) composerObj;
        // Any Number is accepted for changed; e.g. changed 3 passes low bit 1 and true to
        // composer.v.
        int i2 = ((Number) changedObj).intValue();

        if (composer.v(i2 & 1, (i2 & 3) != 2)) {
            R0.J0_2.c(color, content, composer, 0);
        } else {
            composer.M();
        }
        return Ce.Unit.INSTANCE;
    }
}
