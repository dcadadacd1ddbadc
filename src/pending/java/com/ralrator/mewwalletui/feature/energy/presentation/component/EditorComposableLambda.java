/*
 * Stores a callback, a flag, a second object and two int values, then on invoke routes them to one
 * of two composables according to kind. The two constructors set kind to 0 or 1 and place their
 * arguments into the same shared fields. invoke later casts those fields back to the types that
 * kind implies, so kind must never disagree with how the fields were filled.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import com.ralrator.mewwalletui.feature.energy.presentation.mock.MockEnergyEditorSectionKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EditorComposableLambda implements Function2 {
    /**
     * Holds a Function0 dismiss callback when kind is 0, or a Function1 title-change callback when
     * kind is 1.
     */
    public final Function action;
    /**
     * Holds a Function3 screen content when kind is 0, or a Modifier when kind is 1. The type is
     * only recovered by the casts in invoke.
     */
    public final Object content;
    public final boolean flag;
    public final int changed;
    public final int changed1;
    public final int kind;

    public EditorComposableLambda(Function0 onDismiss,
                                   boolean visible,
                                   Function3 sceenContent,
                                   int changed,
                                   int changed1) {
        // kind 0 reaches the default branch of invoke, which calls
        // UserRewardListItemKt.invokeRewardListItemRow.
        kind = 0;
        this.action = onDismiss;
        this.flag = visible;
        this.content = sceenContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed = (int) (Integer) p2;
                // The argument order differs from the other branch: the flag comes first, then the
                // Function1, then the Modifier.
                return MockEnergyEditorSectionKt.invokeMetaEditor(
                        flag,
                        (Function1) action,
                        (Modifier) this.content,
                        changed,
                        changed1,
                        $composer,
                        $changed);
            }
            // This branch covers kind 0, the only other value the constructors produce.
            default: {
                Composer $composer = (Composer) p1;
                int $changed = (int) (Integer) p2;
                return UserRewardListItemKt.invokeRewardListItemRow(
                        (Function0) action,
                        flag,
                        (Function3) this.content,
                        changed,
                        changed1,
                        $composer,
                        $changed);
            }
        }
    }

    public EditorComposableLambda(boolean visible,
                                   Function1 onTitleChange,
                                   Modifier modifier,
                                   int changed,
                                   int changed1) {
        // kind 1 selects MockEnergyEditorSectionKt.invokeMetaEditor in invoke. The Modifier is
        // stored in content, not in a field of its own.
        kind = 1;
        this.flag = visible;
        this.action = onTitleChange;
        this.content = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
