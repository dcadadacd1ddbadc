/*
 * Bundles a text, a flag, a payload and a changed value for one of three rendering calls, run
 * later when invoke receives a Composer and an int. kind picks the target: 0 calls
 * CollectiblesScreenKt.renderHiddenHeader, 1 calls SelectWalletBottomSheetKt.renderSelectableItem,
 * and any other value goes to LegacyMessengerAppCardKt.a.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui;

import Re.Function0;
import Re.Function2;

import U0.Composer;

import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletBottomSheetKt;

import io.intercom.android.sdk.m5.home.ui.components.LegacyMessengerAppCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * Holds a Function0 callback for kinds 0 and 1 and an IntercomCardStyle.Style for the default
     * branch. invoke casts it according to kind, so the payload and kind must agree.
     */
    public final Object payload;
    public final boolean flag;
    public final String text;
    public final int changed;

    public ScreenContentLambda(String text, IntercomCardStyle.Style style, boolean flag, int changed) {
        this.kind = 2;
        this.text = text;
        this.payload = style;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * kind comes from the caller and must be 0 or 1 here. Passing 2 would send the Function0
     * payload to the Style cast and throw ClassCastException.
     */
    public ScreenContentLambda(String text, boolean flag, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
        this.payload = callback;
        this.changed = changed;
    }

    @Override

    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return CollectiblesScreenKt.renderHiddenHeader(this.text, this.flag, (Function0)this.payload, this.changed, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return SelectWalletBottomSheetKt.renderSelectableItem(this.text, this.flag, (Function0)this.payload, this.changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return LegacyMessengerAppCardKt.a(this.text, (IntercomCardStyle.Style)this.payload, this.flag, this.changed, composer, intValue);
            }
        }
    }
}
