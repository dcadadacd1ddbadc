/*
 * Packs the arguments of one of two composable calls into a single two-argument function object,
 * invoked with a Composer and a changed-flags Integer. Each constructor fixes variant and stores
 * its arguments in shared, loosely typed fields. invoke then casts them back and forwards them,
 * appending the composer and the unboxed flags.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro;

import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import io.intercom.android.sdk.m5.inbox.ui.InboxEmptyScreenKt;
import io.intercom.android.sdk.models.EmptyState;

import androidx.compose.ui.Modifier;

public final class IntroBackgroundOrEmptyStateLambda implements Function2 {
    // 0: dark energy intro background, otherwise: inbox empty screen
    public final int variant;
    /**
     * Holds an EmptyState when variant is 1 and a ShaderPlacement when variant is 0. invoke's
     * casts rely on this pairing, which holds because the fields are final and set only by the two
     * constructors.
     */
    public final Object content;
    public final boolean flag;
    /**
     * A Function0 for variant 1 and a Function3 for variant 0.
     */
    public final Function callback;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public IntroBackgroundOrEmptyStateLambda(EmptyState emptyState, boolean flag, Function0 callback, Modifier modifier, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.content = emptyState;
        this.flag = flag;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public IntroBackgroundOrEmptyStateLambda(Modifier modifier, boolean flag, ShaderPlacement placement, Function3 callback, int changedFlags, int defaultFlags) {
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
            // Example: built with (modifier, true, placement, cb, 0, 0) and invoked with
            // (composer, 5), this calls recomposeDarkEnergyIntroBackground(modifier, true,
            // placement, cb, 0, 0, composer, 5).
            return DarkEnergyIntroBackgroundKt.recomposeDarkEnergyIntroBackground(this.modifier, this.flag, (ShaderPlacement) this.content, (Function3) this.callback, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
        return InboxEmptyScreenKt.a((EmptyState) this.content, this.flag, (Function0) this.callback, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
