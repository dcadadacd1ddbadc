/*
 * Holds a modifier plus changed and defaults values. On invoke it forwards them with the Composer
 * to one of two composables chosen by classId: 0 picks the shader composable, and any other value
 * picks the ticket details loading screen.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.animations;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.tickets.TicketDetailsLoadingScreenKt;

import androidx.compose.ui.Modifier;

public final class AnimationContentLambda implements Function2 {
    // selects the composable that invoke forwards to
    public final int classId;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;

    /**
     * Parameter order is modifier, changed, defaults, then classId, so the selector comes last.
     */
    public AnimationContentLambda(Modifier modifier, int i, int i2, int i3) {
        this.classId = i3;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxed before branching; a null second argument throws NullPointerException here.
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return DarkEnergyShaderKt.recomposeDarkEnergyShader(this.modifier, this.changed, this.defaults, (Composer) obj, intValue);
            default:
                return TicketDetailsLoadingScreenKt.b(this.modifier, this.changed, this.defaults, (Composer) obj, intValue);
        }
    }
}
