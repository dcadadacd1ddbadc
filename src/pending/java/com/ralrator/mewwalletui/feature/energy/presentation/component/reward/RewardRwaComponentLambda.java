/*
 * Forwards a captured modifier with changed and defaults, plus the Composer and the unboxed
 * Integer, to one of four composables selected by classId. 0 picks the surprise row, 1 a chevron,
 * 2 the help center loading screen, and any other value the ticket detail content.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.reward;

import io.intercom.android.sdk.m5.components.IntercomChevronKt;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterLoadingScreenKt;
import io.intercom.android.sdk.tickets.TicketDetailContentKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class RewardRwaComponentLambda implements Function2 {
    // selects the composable that invoke forwards to
    public final int classId;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;

    /**
     * classId is the last parameter; for example, new RewardRwaComponentLambda(m, 0, 0, 2) draws
     * the help center loading screen with modifier m.
     */
    public RewardRwaComponentLambda(Modifier modifier, int i, int i2, int i3) {
        this.classId = i3;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxed once before branching, so every branch receives the same value.
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return RewardRwaContentKt.invokeSurpriseRow(this.modifier, this.changed, this.defaults, (Composer) obj, intValue);
            case 1:
                return IntercomChevronKt.a(this.modifier, this.changed, this.defaults, (Composer) obj, intValue);
            case 2:
                return HelpCenterLoadingScreenKt.a(this.modifier, this.changed, this.defaults, (Composer) obj, intValue);
            default:
                return TicketDetailContentKt.b(this.modifier, this.changed, this.defaults, (Composer) obj, intValue);
        }
    }
}
