/*
 * Five-argument composable body that works out from the changed flags whether theme, colors and
 * body changed. It then renders them through ComposableHelper.renderMenu or skips the group.
 */
package app.compose.host;

import contextmenu.ManagedResource;

import core.Unit;

import functions.Function0;
import functions.Function5;

import menu.ThemeColors;

import runtime.Composer;

public final class SheetContentInvoker implements Function5 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        ManagedResource theme = (ManagedResource) p1;
        ThemeColors colors = (ThemeColors) p2;
        Function0 body = (Function0) p3;
        Composer composer = (Composer) p4;
        int changed = (Integer) p5;
        int flags;
        // Bit 3 of changed makes the theme check use changedInstance instead of changed. Bit 6
        // does the same for colors.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.changed(theme) : composer.changedInstance(theme)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }

        if ((changed & 48) == 0) {
            flags |= ((changed & 64) == 0 ? composer.changed(colors) : composer.changedInstance(colors)) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            flags |= (composer.changedInstance(body)) ? 256 : 128;
        }

        // The mask 1171 includes bit 1024, so skipping needs a caller that set it. For example,
        // with changed 0 and nothing changed, flags is 146, and 146 & 1171 is not 1170, so the
        // body runs.
        if (((Boolean) composer.shouldExecute(flags & 1, (flags & 1171) != 1170)).booleanValue()) {
            // & 1022 clears bit 0 and everything above bit 9 before the flags are passed on.
            ComposableHelper.renderMenu(theme, colors, body, composer, flags & 1022);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
