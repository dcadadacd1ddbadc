/*
 * Defers registering a listener on an ExoPlayer. invoke hands the captured player and listener to
 * the volume block's addPlayerListener and returns its result.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.reward;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;

public final class RewardNftVolumeLambda implements Function0 {
    public final ExoPlayer player;
    /**
     * Fixed at construction, so every invoke passes this same listener instance.
     */
    public final RewardNftContentKt$RewardNftContent$1$1$volume$2$1$listener$1 listener;

    public RewardNftVolumeLambda(ExoPlayer player, RewardNftContentKt$RewardNftContent$1$1$volume$2$1$listener$1 listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        return RewardNftContentKt$RewardNftContent$1$1$volume$2$1.addPlayerListener(this.player, this.listener);
    }
}
