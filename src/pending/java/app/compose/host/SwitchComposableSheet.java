/*
 * A Function2 that, by kind, re-runs one of four composables with three stored objects and an int.
 * Kind 0 renders a menu, kind 1 shows a modal dialog, kind 2 lays out a sheet, and any other kind
 * re-renders the select-reward content. For kinds 0 to 2 the int is changed flags. For the default
 * branch it is a real argument, and the flags come from p2.
 */
package app.compose.host;

import app.dispatch.ByteArrays;

import app.ui.ModalDialog;
import app.ui.ModalDialogs;
import app.ui.SheetHost;

import app.ui.compose.SheetLayouts;

import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.SelectRewardBottomSheetKt;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.SelectRewardState;

import contextmenu.ManagedResource;

import core.LambdaFunction;
import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import lambdas.ComposableLambda;

import menu.ThemeColors;

import runtime.Composer;
import runtime.SnapshotState;

import ui.Modifier;

public final class SwitchComposableSheet implements Function2 {
    public final Object first;
    public final Object second;
    public final int index;
    /**
     * Cast to Function0, Function3 or ComposableLambda depending on kind, so the stored object
     * must match the kind it was built with.
     */
    public final LambdaFunction third;
    public final int kind;

    // Always kind 2
    public SwitchComposableSheet(SheetHost host, SnapshotState state, ComposableLambda composable, int index) {
        this.kind = 2;
        this.first = host;
        this.second = state;
        this.third = composable;
        this.index = index;
    }

    /**
     * i comes before kind in this constructor, unlike in SwitchComposableLambda's.
     */
    public SwitchComposableSheet(Object first, Object second, LambdaFunction third, int i, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Bit 0 is forced on before the flags are updated. p2 is not read in kinds 0 to 2.
                int changed = ByteArrays.updateChangedFlags(this.index | 1);
                // Makes the same renderMenu call as SheetContentInvoker, with the arguments taken
                // from the fields.
                ComposableHelper.renderMenu((ManagedResource) this.first, (ThemeColors) this.second, (Function0) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ByteArrays.updateChangedFlags(this.index | 1);
                Modifier modifier = (Modifier) this.second;
                Function3 function = (Function3) this.third;
                ModalDialogs.show((ModalDialog) this.first, modifier, function, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = ByteArrays.updateChangedFlags(this.index | 1);
                ComposableLambda composable = (ComposableLambda) this.third;
                SheetLayouts.sheet((SheetHost) this.first, (SnapshotState) this.second, composable, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                Function0 continuation = (Function0) this.third;
                int i = this.index;
                // Returns the callee's result instead of Unit, and passes index through as an
                // ordinary argument.
                return SelectRewardBottomSheetKt.rerenderSelectRewardContent(
                        (SelectRewardState) this.first,
                        (Function1) this.second,
                        continuation,
                        i,
                        composer,
                        changed);
            }
        }
    }
}
