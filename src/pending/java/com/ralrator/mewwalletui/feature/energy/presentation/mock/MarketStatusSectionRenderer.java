/*
 * Stores the arguments of one composable call so it can run later as a two-argument callback
 * taking a ComposeContext and an Integer. The MockMarketStatus constructor sets kind 0, which
 * forwards to recomposeMarketStatusEditor. The AttributeData constructor sets kind 1, which
 * forwards to TextAttributeCollectorKt.k. Only attributes changes type between kinds; onChange and
 * onSelect are UnaryLambda for both.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt;

public final class MarketStatusSectionRenderer implements lambdas.BinaryLambda {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final ui.ViewModifier state;
    /**
     * Holds a MockMarketStatus for kind 0 and an AttributeData for kind 1; invoke casts it back by
     * kind.
     */
    public final Object attributes;
    public final boolean flag;
    public final lambdas.UnaryLambda onChange;
    public final lambdas.UnaryLambda onSelect;
    public final int index;
    public final int count;

    /**
     * Sets kind 1, the only way to reach the AttributeData path.
     */
    public MarketStatusSectionRenderer(ui.ViewModifier state, AttributeData attributes, boolean flag,
            lambdas.UnaryLambda onChange, lambdas.UnaryLambda onSelect, int index, int count) {
        kind = 1;
        this.state = state;
        this.attributes = attributes;
        this.flag = flag;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.index = index;
        this.count = count;
    }

    /**
     * Sets kind 0. flag comes first and state fifth here, unlike the other constructor, so
     * positional calls must follow this order.
     */
    public MarketStatusSectionRenderer(boolean flag, lambdas.UnaryLambda onChange, MockMarketStatus attributes,
            lambdas.UnaryLambda onSelect, ui.ViewModifier state, int index, int count) {
        kind = 0;
        this.flag = flag;
        this.onChange = onChange;
        this.attributes = attributes;
        this.onSelect = onSelect;
        this.state = state;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0:
                {
                    runtime.ComposeContext composer = (runtime.ComposeContext) composerValue;
                    int intValue = (Integer) changedValue;
                    lambdas.UnaryLambda onChange = this.onChange;
                    MockMarketStatus attributes = (MockMarketStatus) this.attributes;
                    lambdas.UnaryLambda onSelect = this.onSelect;
                    int index = this.index;
                    int count = this.count;
                    // All captured values are passed through unchanged, then the composer and the
                    // int taken from changedValue.
                    return MockEnergyEditorSectionKt.recomposeMarketStatusEditor(flag, onChange, attributes, onSelect,
                            state, index, count, composer, intValue);
                }
            default:
                {
                    runtime.ComposeContext composer = (runtime.ComposeContext) composerValue;
                    int intValue = (Integer) changedValue;
                    AttributeData attributes = (AttributeData) this.attributes;
                    int index = this.index;
                    int count = this.count;
                    // The kind 1 path passes the same fields in its own order, with state first
                    // and the casted AttributeData second.
                    return TextAttributeCollectorKt.k(state, attributes, flag, this.onChange, this.onSelect, index,
                            count, composer, intValue);
                }
        }
    }
}
