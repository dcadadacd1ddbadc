/*
 * Stores the arguments of one of two composable calls so they can be run again with a fresh
 * composer object and changed value. The two constructors share the value, text, extra and onClick
 * slots but put different types in them, and invoke casts them back according to mode.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import io.intercom.android.sdk.m5.helpcenter.ui.components.HelpCenterTopBarKt;
import io.intercom.android.sdk.ui.common.StringProvider;

public final class HeaderSectionLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int mode;
    public final int value;
    public final Object text;
    public final Object extra;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * Mode 0: text and extra both hold Strings for footerItemContent.
     */
    public HeaderSectionLambda(int value, String text, String extra, Function0 onClick, int changed, int defaults) {
        this.mode = 0;
        this.value = value;
        this.text = text;
        this.extra = extra;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 1: the second Function0 is kept in text and the StringProvider in extra, so the casts
     * in invoke must match this placement.
     */
    public HeaderSectionLambda(Function0 onClick, Function0 otherAction, int value, StringProvider stringProvider, int changed, int defaults) {
        this.mode = 1;
        this.onClick = onClick;
        this.text = otherAction;
        this.value = value;
        this.extra = stringProvider;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Unboxing throws NullPointerException if the second argument is null.
        int intValue = (Integer) changedObject;
        U0.l_2 composer = (U0.l_2) composerObject;
        switch (this.mode) {
            case 0:
                return FooterSectionKt.footerItemContent(this.value, (String) this.text, (String) this.extra, this.onClick, this.changed, this.defaults, composer, intValue);
            default:
                return HelpCenterTopBarKt.b(this.onClick, (Function0) this.text, this.value, (StringProvider) this.extra, this.changed, this.defaults, composer,
                        intValue);
        }
    }
}
