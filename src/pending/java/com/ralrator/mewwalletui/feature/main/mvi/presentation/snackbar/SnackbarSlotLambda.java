/*
 * Acts as a two-argument lambda whose behaviour is chosen by an integer kind fixed at
 * construction, together with one captured object and an index. invoke receives a Composer and a
 * changed-bits integer. Kinds 0 and 1 hand off to restart functions with the captured value, and
 * every other kind treats the captured value as a ServiceResult and renders one list item for the
 * index.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar;

import core.Unit;

import functions.Function2;

import runtime.Composer;

import com.ralrator.mewwalletbl.data.database.Swap;

import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponent;

import lazy.ItemScope;
import lazy.ServiceResult;
import lazy.SnackbarContent;

import layout.WorkerListItem;

public final class SnackbarSlotLambda implements Function2 {
    public final int kind;
    public final Object captured;
    public final int index;

    /**
     * Parameters arrive as index, kind, captured, unlike the field order, so callers must pass the
     * index first.
     */
    public SnackbarSlotLambda(int index, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Kind 0 expects the captured value to be a Swap and kind 1 a TeamPresenceComponent; a
        // mismatched pairing throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                return SwappingSnackbarKt.swappingSnackbarRestart((Swap) captured, this.index, composer, changed);
            case 1:
                return TeamPresenceComponent.b((TeamPresenceComponent) captured, this.index, composer, changed);
            default:
                // The first argument is the lowest bit of changed, and the second is false only
                // when the two low bits equal 2: changed 2 gives (0, false), changed 3 gives (1,
                // true). On the rendering path, index 7 in an interval starting at 5 reaches the
                // item as local position 2, with the constant 6 passed as its changed value.
                if (composer.v(changed & 1, (changed & 3) != 2)) {
                    // Look up the interval holding this index and render its item at the local position
                    WorkerListItem item = ((ServiceResult) captured).intervalContent.intervals.get(this.index);
                    ((SnackbarContent) item.value).item.invoke(ItemScope.INSTANCE, Integer.valueOf(this.index - item.startIndex), composer, Integer.valueOf(6));
                } else {
                    composer.M();
                }
                return Unit.a;
        }
    }
}
