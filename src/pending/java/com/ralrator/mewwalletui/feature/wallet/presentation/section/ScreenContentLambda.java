/*
 * Holds the arguments of one of four composables and runs the chosen one when invoked with a
 * composer object and changed value. Three constructors fill the shared target, payload and extra
 * slots with different types. Invoke casts each slot back according to mode, so where each
 * constructor places a value must match the cast in its branch.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt;
import io.intercom.android.sdk.models.FileType;
import io.intercom.android.sdk.tickets.FIleAttachmentListKt;

import java.util.List;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int mode;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final int changed;
    public final int defaults;

    /**
     * Used for modes 0 and 1: the caller passes the mode, the function goes to extra, the payload
     * to payload and the modifier to target. Mode 0 reads payload and extra as Function0, while
     * mode 1 reads payload as a String and extra as a Function1.
     */
    public ScreenContentLambda(int changed, int defaults, int mode, Function function, Object payload, k1.i_2 modifier) {
        this.mode = mode;
        this.payload = payload;
        this.extra = function;
        this.target = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 2: the view model sits in extra, the list in target and the action in payload.
     */
    public ScreenContentLambda(HelpCenterViewModel helpCenterViewModel, List list, Function0 action, int changed, int defaults) {
        this.mode = 2;
        this.extra = helpCenterViewModel;
        this.target = list;
        this.payload = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 3 is reached through the default branch, so any mode other than 0, 1 or 2 also casts
     * its slots as this constructor fills them.
     */
    public ScreenContentLambda(k1.i_2 modifier, String text, FileType fileType, int changed, int defaults) {
        this.mode = 3;
        this.target = modifier;
        this.payload = text;
        this.extra = fileType;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int intValue = (Integer) changedObject;
        U0.l_2 composer = (U0.l_2) composerObject;
        switch (this.mode) {
            case 0:
                return CollectiblesEnergyBannerKt.collectiblesEnergyBannerContent((Function0) this.payload, (Function0) this.extra, (k1.i_2) this.target, this.changed, this.defaults, composer, intValue);
            case 1:
                return FooterSectionKt.footerLinkContent((String) this.payload, (Function1) this.extra, (k1.i_2) this.target, this.changed, this.defaults, composer, intValue);
            case 2:
                return HelpCenterScreenKt.a((HelpCenterViewModel) this.extra, (List) this.target, (Function0) this.payload, this.changed, this.defaults, composer, intValue);
            default:
                return FIleAttachmentListKt.d((k1.i_2) this.target, (String) this.payload, (FileType) this.extra, this.changed, this.defaults, composer, intValue);
        }
    }
}
