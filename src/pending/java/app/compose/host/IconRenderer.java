/*
 * Draws an Icon or a Drawable as composable content through the shared INSTANCE. renderIcon keeps
 * the loaded Drawable in a composer slot and hands it to renderDrawable. renderDrawable emits a
 * sized modifier carrying a Y_2 draw block through s0.j_2.a. Each method ends by storing in
 * scope.d a lambda that calls it again for the same value.
 */
package app.compose.host;

import D0.Y_2;

import U0.P0_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Composable renderers for {@link Icon} and {@link Drawable} values.
 *
 * <p>An icon is loaded into a drawable once per icon and context; if it cannot be loaded nothing is drawn.
 */
public final class IconRenderer {

    public static final IconRenderer INSTANCE = new IconRenderer();

    public final void renderIcon(Icon icon, U0.l_2 composer, int changed) {
        U0.l_2 restartComposer = composer.k(2116504409);
        // The caller's changed is ORed with 4 when G(icon) is true and with 2 otherwise. With
        // changed 48 and G false this gives 50, and 50 & 0x13 is 18, so v gets (0, false).
        int dirty = (restartComposer.G(icon) ? 4 : 2) | changed;
        if (restartComposer.v(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) restartComposer.R(AndroidCompositionLocals_androidKt.b_5);
            boolean invalid = restartComposer.W(icon) | restartComposer.W(context);
            Object cached = restartComposer.E();
            if (invalid || cached == U0.l_2.a_2.a) {
                cached = icon.loadDrawable(context);
                restartComposer.w(cached);
            }
            Drawable drawable = (Drawable) cached;
            // A null drawable stores ParamBinder branch 0 in scope.d and returns early, skipping
            // the draw and the ContentLambda registration below.
            if (drawable == null) {
                P0_2 scope = restartComposer.o();
                if (scope != null) {
                    scope.d = new ParamBinder(changed, 0, this, icon);
                    return;
                }
                return;
            }
            renderDrawable(drawable, restartComposer, 48);
        } else {
            restartComposer.M();
        }
        P0_2 scope = restartComposer.o();
        if (scope != null) {
            scope.d = new ContentLambda(changed, 0, this, icon);
        }
    }

    public final void renderDrawable(Drawable drawable, U0.l_2 composer, int changed) {
        U0.l_2 restartComposer = composer.k(257732500);
        int dirty = (restartComposer.G(drawable) ? 4 : 2) | changed;
        if (restartComposer.v(dirty & 1, (dirty & 3) != 2)) {
            k1.i_2 modifier = androidx.compose.foundation.layout.b_2.m(k1.i_2.a_2.a, n0.g_2.j);
            boolean invalid = restartComposer.G(drawable);
            Object drawBlock = restartComposer.E();
            // The Y_2 draw block is rebuilt only when G reports the drawable as changed or the
            // slot still holds U0.l_2.a_2.a.
            if (invalid || drawBlock == U0.l_2.a_2.a) {
                drawBlock = new Y_2(drawable, 3);
                restartComposer.w(drawBlock);
            }
            s0.j_2.a(o1.k.a(modifier, (Re.l_2) drawBlock), restartComposer, 0);
        } else {
            restartComposer.M();
        }
        P0_2 scope = restartComposer.o();
        if (scope != null) {
            scope.d = new DrawableContentLambda(changed, 0, this, drawable);
        }
    }
}
