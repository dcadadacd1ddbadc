/*
 * Holds two captured values. Kind 0 calls renderDrawable again for the captured Drawable, and any
 * other kind passes a captured k1.i_2 and e1.f_2 content to i0_2.a. Both pass I0_2.V(49) as the
 * last argument.
 */
package app.compose.host;

import D0.I0_2;

import O0.i0_2;

import android.graphics.drawable.Drawable;

/** Draws a drawable or runs the wrapped content using the captured owner. */
public final class DrawableContentLambda implements Re.p_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public DrawableContentLambda(int i, int branch, Object obj, Object obj2) {
        this.kind = branch;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // renderDrawable stores an instance of kind 0 in scope.d, so invoking it repeats the
            // draw for the same IconRenderer and Drawable.
            case 0:
                U0.l_2 composer = (U0.l_2) obj;
                int intValue = ((Integer) obj2).intValue();
                int changed = I0_2.V(49);
                IconRenderer iconRenderer = (IconRenderer) this.first;
                Drawable drawable = (Drawable) this.second;
                iconRenderer.renderDrawable(drawable, composer, changed);
                return Ce.H_2.a;
            default:
                U0.l_2 composer2 = (U0.l_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int changed2 = I0_2.V(49);
                e1.f_2 content = (e1.f_2) this.second;
                i0_2.a((k1.i_2) this.first, content, composer2, changed2);
                return Ce.H_2.a;
        }
    }
}
