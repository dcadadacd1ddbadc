/*
 * Captures the arguments of one of four row composables and runs the one picked by mode with a
 * composer object and changed value. Both constructors take the mode from the caller and fill the
 * same data, extra and modifier fields. They differ only in parameter order, so a constructor does
 * not fix the types; the casts in invoke decide them.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import com.ralrator.mewwalletui.feature.wallet.mvi.ChartPeriod;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.ui.components.row.NoteCardRowKt;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt;
import io.intercom.android.sdk.models.Part;

import r1.e0_2;

public final class SectionRowLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int mode;
    public final Object data;
    public final Object extra;
    public final k1.i_2 modifier;
    public final int changed;
    public final int defaults;

    /**
     * Used for modes 0 and 3, where extra is read as a Function1.
     */
    public SectionRowLambda(Object data, Function1 callback, k1.i_2 modifier, int changed, int defaults,
                            int mode) {
        this.mode = mode;
        this.data = data;
        this.extra = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Used for modes 1 and 2, where extra holds an e0_2 or a String.
     */
    public SectionRowLambda(k1.i_2 modifier, Object data, Object extra, int changed, int defaults, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.data = data;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int intValue = (Integer) changedObject;
        U0.l_2 composer = (U0.l_2) composerObject;
        // Mode 0 expects data to be a ChartPeriod, mode 1 an AvatarWrapper, mode 2 a Part and any
        // other mode a CollectionRowData; a mismatch throws ClassCastException here.
        switch (this.mode) {
            case 0:
                return PeriodFilterSectionKt.periodFilterContent((ChartPeriod) this.data, (Function1) this.extra, this.modifier, this.changed, this.defaults, composer, intValue);
            case 1:
                return AvatarIconKt.m(this.modifier, (AvatarWrapper) this.data, (e0_2) this.extra, this.changed, this.defaults, composer, intValue);
            case 2:
                return NoteCardRowKt.a(this.modifier, (Part) this.data, (String) this.extra, this.changed, this.defaults, composer, intValue);
            default:
                return CollectionRowComponentKt.c((CollectionRowData) this.data, (Function1) this.extra, this.modifier, this.changed, this.defaults, composer, intValue);
        }
    }
}
