/*
 * A Function2 that dispatches on kind. Kind 0 re-runs ComposableHelper.renderHost and kind 1
 * re-runs ScrollHelper.scrollContent. Kind 2 calls the dialog host with index as an argument, and
 * any other kind composes one item of an ItemProvider.
 */
package app.compose.host;

import app.dispatch.ByteArrays;

import app.ui.ScrollColors;
import app.ui.ScrollHelper;
import app.ui.ScrollState;

import com.ralrator.mewwalletui.core.navigation.dialog.DialogHostKt;
import com.ralrator.mewwalletui.core.navigation.dialog.DialogNavigator;
import com.ralrator.mewwalletui.core.navigation.dialog.DialogRegistry;

import core.Unit;

import functions.Function2;

import lambdas.ComposableLambda;

import lazy.ItemProvider;

import runtime.Composer;

import ui.Modifier;

public final class SwitchComposableLambda implements Function2 {
    /**
     * Meaning depends on kind: changed flags to forward for kinds 0 and 1, an argument for kind 2,
     * and the item index for all other kinds.
     */
    public final int index;
    public final Object first;
    public final Object second;
    public final int kind;

    public SwitchComposableLambda(int i, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = i;
    }

    // Always kind 3; the trailing int is unused
    public SwitchComposableLambda(ItemProvider manager, int index, Object scope, int j) {
        this.kind = 3;
        this.first = manager;
        this.index = index;
        this.second = scope;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Bit 0 is forced on before the flags are updated. p2 is not read.
                int changed = ByteArrays.updateChangedFlags(index | 1);
                ComposableHelper.renderHost((Modifier) first, (ComposableLambda) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ByteArrays.updateChangedFlags(index | 1);
                ScrollHelper.scrollContent((ScrollState) first, (ScrollColors) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                // Only this kind forwards the caller's changed flags from p2. It also returns the
                // callee's result rather than Unit.
                int changed = (Integer) p2;
                return DialogHostKt.invokeDialogHost((DialogRegistry) first,
                        (DialogNavigator) second,
                        index, composer, changed);
            }
            default: {
                Composer composer = (Composer) p1;
                // Items are always composed with flags built from 1, whatever p2 holds.
                int changed = ByteArrays.updateChangedFlags(1);
                ((ItemProvider) first).item(index, second, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
