/*
 * Draws the icon of the captured RemoteAction through IconRenderer.INSTANCE.renderIcon when
 * composer.v allows it, and calls M() otherwise.
 */
package app.compose.host;

import android.app.RemoteAction;

/**
 * Draws the icon of a captured {@link RemoteAction} when invoked as composable content.
 */
public final class RemoteActionIconFunction3 implements Re.q_2 {
    public final RemoteAction action;

    public RemoteActionIconFunction3(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        U0.l_2 composer;
        int intValue;
        long unused = ((r1.y_2) obj).a;
        composer = (U0.l_2) obj2;
        intValue = ((Number) obj3).intValue();
        if (composer.v(intValue & 1, (intValue & 0x11) != 16)) {
            // 48 is passed as changed; renderIcon draws nothing if the icon does not load into a
            // Drawable.
            IconRenderer.INSTANCE.renderIcon(this.action.getIcon(), composer, 48);
        } else {
            composer.M();
        }
        return Ce.H_2.a;
    }
}
