/*
 * Stores one payload and a changed value for one of three section renderers, chosen by kind when
 * invoke is called with a Composer and an int. Kinds 0 and 1 treat the payload as a Function0
 * callback, and every other kind treats it as WidgetUiResultData.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui;

import Re.Function0;
import Re.Function2;

import U0.Composer;

import com.ralrator.mewwalletui.feature.energy.presentation.component.HoldAndGetWidgetKt;
import com.ralrator.mewwalletui.feature.energy.presentation.model.WidgetUiResultData;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.FooterSectionKt;

public final class SectionLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final int changed;

    /**
     * The first argument becomes changed and the second becomes kind, the reverse of the field
     * order. Swapping them at a call site quietly selects a different branch.
     */
    public SectionLambda(int n, int n2, Object payload) {
        this.kind = n2;
        this.payload = payload;
        this.changed = n;
    }

    @Override

    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        Composer composer = (Composer)object;
        int intValue = (Integer)object2;
        switch (n) {
            case 0: {
                return CollectiblesScreenKt.renderCollectiblesTopBar((Function0)this.payload, this.changed, composer, intValue);
            }
            case 1: {
                return FooterSectionKt.renderSuggestionBoxBanner((Function0)this.payload, this.changed, composer, intValue);
            }
        }
        return HoldAndGetWidgetKt.invokeWidgetReview((WidgetUiResultData)this.payload, this.changed, composer, intValue);
    }
}
