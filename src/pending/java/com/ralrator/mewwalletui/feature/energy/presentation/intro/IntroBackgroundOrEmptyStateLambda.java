package com.ralrator.mewwalletui.feature.energy.presentation.intro;

import Re.a_2;
import Re.p_2;
import Re.q_2;

import io.intercom.android.sdk.m5.inbox.ui.InboxEmptyScreenKt;
import io.intercom.android.sdk.models.EmptyState;

import k1.i_2;

/**
 * One class serves two composables. variant picks which one, and content and callback are cast
 * back to the types that variant's constructor accepted.
 */
public final class IntroBackgroundOrEmptyStateLambda implements p_2 {
    // 0: dark energy intro background, otherwise: inbox empty screen
    public final int variant;
    public final Object content;
    public final boolean flag;
    public final Ce.f_2 callback;
    public final i_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Sets variant 1, so invoke() renders the inbox empty screen and content holds the EmptyState.
     */
    public IntroBackgroundOrEmptyStateLambda(EmptyState emptyState, boolean flag, a_2 callback, i_2 modifier, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.content = emptyState;
        this.flag = flag;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets variant 0, so content holds the ShaderPlacement for the intro background.
     */
    public IntroBackgroundOrEmptyStateLambda(i_2 modifier, boolean flag, ShaderPlacement placement, q_2 callback, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.flag = flag;
        this.content = placement;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.variant;
        if (i == 0) {
            // changed must be an Integer; any other type throws ClassCastException.
            return DarkEnergyIntroBackgroundKt.recomposeDarkEnergyIntroBackground(this.modifier, this.flag, (ShaderPlacement) this.content, (q_2) this.callback, this.changedFlags, this.defaultFlags, (U0.l_2) composer, ((Integer) changed).intValue());
        }
        return InboxEmptyScreenKt.a((EmptyState) this.content, this.flag, (a_2) this.callback, this.modifier, this.changedFlags, this.defaultFlags, (U0.l_2) composer, ((Integer) changed).intValue());
    }
}
