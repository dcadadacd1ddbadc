/*
 * Draws the captured Drawable through IconRenderer.renderDrawable when composer.v allows it, and
 * calls M() otherwise.
 */
package app.compose.host;

import android.graphics.drawable.Drawable;

/**
 * Draws a captured drawable when invoked as composable content.
 */
public final class DrawableContentFunction3 implements Re.q_2 {
    public final Drawable drawable;

    public DrawableContentFunction3(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        U0.l_2 composer;
        int intValue;
        long unused = ((r1.y_2) obj).a;
        composer = (U0.l_2) obj2;
        intValue = ((Number) obj3).intValue();
        // Bits 0 and 4 of the third argument decide: 16 gives v(0, false), 17 gives v(1, true).
        if (composer.v(intValue & 1, (intValue & 0x11) != 16)) {
            IconRenderer.INSTANCE.renderDrawable(this.drawable, composer, 48);
        } else {
            composer.M();
        }
        return Ce.H_2.a;
    }
}
