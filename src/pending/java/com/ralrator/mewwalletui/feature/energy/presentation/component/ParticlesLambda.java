/*
 * Bundles a source object, a long value, a Modifier and two int values for one of two composables,
 * and calls the selected one on invoke. The constructor with the List sets kind 0, which renders
 * particles. The constructor with the StateFlow sets kind 1, which goes to
 * SoundWaveVisualizationKt.e. The two targets take the same values in different positions, and
 * invoke reorders them for each one.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.SoundWaveVisualizationKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class ParticlesLambda implements Function2 {
    /**
     * Holds a List for kind 0 or a StateFlow for kind 1. The branch in invoke restores the type
     * with a cast.
     */
    public final Object source;

    /**
     * Receives the constructor's value parameter for kind 0 and its seed parameter for kind 1. In
     * both cases it is forwarded as the same long argument.
     */
    public final long seed;

    public final Modifier modifier;

    public final int changed;

    public final int changed1;
    public final int kind;

    public ParticlesLambda(List list, long value, Modifier modifier, int changed, int changed1) {
        kind = 0;
        this.source = list;
        this.seed = value;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed = (int) (Integer) p2;
                // For kind 1 the Modifier comes before the long, matching the second constructor's
                // parameter order.
                return SoundWaveVisualizationKt.e(
                        (StateFlow) source,
                        this.modifier,
                        seed,
                        changed,
                        changed1,
                        $composer,
                        $changed);
            }
            // Reached for kind 0. The list comes first, then the long, then the Modifier.
            default: {
                Composer $composer = (Composer) p1;
                int $changed = (int) (Integer) p2;
                return DarkEnergyParticlesKt.invokeDarkEnergyParticles(
                        (List) source,
                        seed,
                        this.modifier,
                        changed,
                        changed1,
                        $composer,
                        $changed);
            }
        }
    }

    /**
     * The parameter order (input, modifier, seed) differs from the first constructor's (list,
     * value, modifier). The two overloads are told apart by the List or StateFlow type of the
     * first argument.
     */
    public ParticlesLambda(StateFlow input, Modifier modifier, long seed, int changed, int changed1) {
        kind = 1;
        this.source = input;
        this.modifier = modifier;
        this.seed = seed;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
