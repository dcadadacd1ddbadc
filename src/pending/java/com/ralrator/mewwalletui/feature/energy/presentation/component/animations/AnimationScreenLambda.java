/*
 * Captures one target object with changed and defaults. It forwards them, with the Composer and
 * the unboxed Integer, to one of three composables picked by classId.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.animations;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.ralrator.mewwalletui.feature.survey.WhatBringsScreenKt;
import com.ralrator.mewwalletui.feature.survey.WhatBringsViewModel;

import io.intercom.android.sdk.tickets.list.ui.TicketsLoadingScreenKt;

import androidx.compose.ui.Modifier;

public final class AnimationScreenLambda implements Function2 {
    // selects the composable that invoke forwards to
    public final int classId;
    public final int changed;
    public final int defaults;
    /**
     * A Modifier for classId 0 and 1, a WhatBringsViewModel for any other value; the cast happens
     * only inside invoke.
     */
    public final Object target;

    /**
     * The target comes last, but classId is the third int, so new AnimationScreenLambda(0, 0, 2,
     * vm) reaches the view-model branch.
     */
    public AnimationScreenLambda(int i, int i2, int i3, Object obj) {
        this.classId = i3;
        this.target = obj;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return DarkEnergyShaderLabKt.recomposeDarkEnergyShaderLab((Modifier) this.target, this.changed, this.defaults, (Composer) obj, intValue);
            case 1:
                return TicketsLoadingScreenKt.a((Modifier) this.target, this.changed, this.defaults, (Composer) obj, intValue);
            default:
                return WhatBringsScreenKt.invokeWhatBringsScreen((WhatBringsViewModel) this.target, this.changed, this.defaults, (Composer) obj, intValue);
        }
    }
}
