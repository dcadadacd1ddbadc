/*
 * Adapts a content draw scope to the card's gradient overlay drawing; a non-ContentDrawScope
 * argument throws ClassCastException.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class EnergyReactorCardLambda2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return EnergyReactorCardKt.drawGradientOverlay((ContentDrawScope) obj);
    }
}
