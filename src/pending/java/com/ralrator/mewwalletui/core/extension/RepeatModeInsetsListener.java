/*
 * One object serves two callbacks, both driven by the int it stores. g passes a view and its
 * insets to ViewKt.applyImeOrNavigationBarsInsets together with that int. invoke casts its
 * argument to x_2.c_2 and reports the same int through onRepeatModeChanged.
 */
package com.ralrator.mewwalletui.core.extension;

import G2.p0_2;
import G2.y_2;

import android.view.View;

import l3.x_2;

import o3.n_2;

public final class RepeatModeInsetsListener implements y_2, n_2.a_2 {
    public final int repeatMode;

    public RepeatModeInsetsListener(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override 
    public final p0_2 g(View view, p0_2 windowInsetsCompat) {
        return ViewKt.applyImeOrNavigationBarsInsets(this.repeatMode, view, windowInsetsCompat);
    }

    @Override 
    public final void invoke(Object obj) {
        ((x_2.c_2) obj).onRepeatModeChanged(this.repeatMode);
    }
}
