/*
 * Packs the arguments of one of two rendering calls into a function object that is invoked later
 * with a Composer and an int. Each constructor fixes kind: 0 for a collectible grid item and 1 for
 * TeammateSheetContentKt.b. The shared value and extra fields hold different types for each kind.
 * invoke switches on kind, casts those fields back, and forwards them together with changed and
 * defaults.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui;

import Re.Function0;
import Re.Function2;

import U0.Composer;

import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem;

import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.components.TeammateSheetContentKt;

import k1.Modifier;

public final class ItemLambda implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1. invoke treats any value other than 0 the same way
     * as 1.
     */
    public final int kind;
    public final Object extra;
    public final Modifier modifier;
    public final int changed;
    /**
     * Holds a CollectiblesListItem.Item when kind is 0 and a String when kind is 1. extra likewise
     * holds a Function0 or an ExpandedTeamPresenceState.
     */
    public final Object value;
    public final int defaults;

    public ItemLambda(CollectiblesListItem.Item item, Function0 function0, Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.value = item;
        this.extra = function0;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ItemLambda(Modifier modifier, String text, ExpandedTeamPresenceState expandedTeamPresenceState, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.value = text;
        this.extra = expandedTeamPresenceState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override

    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                // Unboxing throws NullPointerException if the second argument is null, and
                // ClassCastException if it is not an Integer.
                int intValue = (Integer)object2;
                int changed = this.changed;
                int defaults = this.defaults;
                return CollectiblesScreenKt.renderCollectibleGridItem((CollectiblesListItem.Item)this.value, (Function0)this.extra, this.modifier, changed, defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                Modifier modifier = this.modifier;
                ExpandedTeamPresenceState state = (ExpandedTeamPresenceState)this.extra;
                int changed = this.changed;
                int defaults = this.defaults;
                return TeammateSheetContentKt.b(modifier, (String)this.value, state, changed, defaults, composer, intValue);
            }
        }
    }
}
