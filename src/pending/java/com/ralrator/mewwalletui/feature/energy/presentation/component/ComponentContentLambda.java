/*
 * Packs a selector and two captured objects into one Function2, so a single class can stand in for
 * seven different composable calls. invoke casts the captured objects to the types the chosen
 * target expects. It forwards them with the stored changed value, the Composer and the unboxed
 * Integer. Callers must pair each classId with objects of matching types, because nothing is
 * checked until invoke performs the casts.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import android.content.Intent;

import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyBonusLineUi;
import com.ralrator.mewwalletui.feature.energy.presentation.UserRewardUiState;
import com.ralrator.mewwalletui.feature.energy.presentation.intro.BonusStepKt;
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyIntroScreenKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog.TurnPushDialogKt;

import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt;
import io.intercom.android.sdk.m5.navigation.IntercomRootNavHostKt;
import io.intercom.android.sdk.models.OpenMessengerResponse;

import s0.c0_2;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ComponentContentLambda implements Function2 {
    // selects the composable that invoke forwards to
    public final int classId;
    /**
     * Passed unchanged as the third argument of every target; this class never reads or alters it.
     */
    public final int changed;
    /**
     * Its type depends on classId: a String for 0 and 4, the Rwa reward state for 1, and an Intent
     * for the default branch.
     */
    public final Object first;
    public final Object second;

    /**
     * The parameter order puts changed before classId, so swapping them silently selects another
     * branch.
     */
    public ComponentContentLambda(int changed, int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixed to branch 4; the painter goes into second and the text into first, the reverse of the
     * parameter order, which matches how case 4 reads them back.
     */
    public ComponentContentLambda(Painter value, String text, int changed) {
        this.classId = 4;
        this.second = value;
        this.first = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing happens before the switch, so a null or non-Integer second argument fails for
        // every branch alike.
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return EnergyBoostCardKt.invokeDescription((String) this.first, (String) this.second, this.changed, (Composer) obj, intValue);
            case 1:
                return UserRewardListItemKt.invokeRwaItem((UserRewardUiState.Rwa) this.first, (Function0) this.second, this.changed, (Composer) obj, intValue);
            case 2:
                return BonusStepKt.bonusLineContent((c0_2) this.first, (DarkEnergyBonusLineUi) this.second, this.changed, (Composer) obj, intValue);
            case 3:
                return DarkEnergyIntroScreenKt.recomposeCloseButton((BoxScope) this.first, (Function0) this.second, this.changed, (Composer) obj, intValue);
            case 4:
                return TurnPushDialogKt.renderTurnPushItem((Painter) this.second, (String) this.first, this.changed, (Composer) obj, intValue);
            case 5:
                return NewConversationCardKt.b((OpenMessengerResponse.NewConversationData.HomeCard) this.first, (Function0) this.second, this.changed, (Composer) obj, intValue);
            // Any classId outside 0 to 5, for example 6 or -1, lands here and casts first to
            // Intent and second to ComponentActivity.
            default:
                return IntercomRootNavHostKt.b((Intent) this.first, (ComponentActivity) this.second, this.changed, (Composer) obj, intValue);
        }
    }
}
