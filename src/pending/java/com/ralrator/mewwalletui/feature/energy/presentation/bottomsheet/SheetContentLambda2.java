/*
 * Stores two objects and two ints, and on invoke forwards all four, with the caller's Composer and
 * Integer, to one of four functions chosen by kind. The first object is each target's main input,
 * and the second is a Modifier or, for kind 1, a CollectiblesViewModel.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesViewModel;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui.CollectiblesScreenKt;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.QuickActionsSectionKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda2 implements Function2 {
    public final int kind;
    public final Object argument;
    public final Object extra;
    public final int changed;
    /**
     * A second int passed to every target right after changed; this class never reads it.
     */
    public final int changedMask;

    /**
     * Argument order is argument, extra, changed, changedMask, kind. Swapping the two int values
     * still compiles but hands each target the other value.
     */
    public SheetContentLambda2(Object argument, Object extra, int changed, int changedMask, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.extra = extra;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0:
                return ReactorChancesBottomSheetKt.recomposeCloseButton((Function0)this.argument, (Modifier)this.extra, this.changed, this.changedMask, (Composer)param1, (Integer)param2);
            case 1:
                return CollectiblesScreenKt.renderCollectiblesScreen((String)this.argument, (CollectiblesViewModel)this.extra, this.changed, this.changedMask, (Composer)param1, (Integer)param2);
            case 2:
                return QuickActionsSectionKt.renderQuickActionsSection((Function1)this.argument, (Modifier)this.extra, this.changed, this.changedMask, (Composer)param1, (Integer)param2);
            // Any kind other than 0 to 2 expects an ExpandedTeamPresenceState and a Modifier.
            default:
                return ExpandedTeamPresenceLayoutKt.a((ExpandedTeamPresenceState)this.argument, (Modifier)this.extra, this.changed, this.changedMask, (Composer)param1, (Integer)param2);
        }
    }
}
