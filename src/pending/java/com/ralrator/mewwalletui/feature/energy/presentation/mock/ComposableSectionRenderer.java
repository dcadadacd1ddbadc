/*
 * Stores the arguments of one composable call so it can be run later as a two-argument callback
 * taking a ComposeContext and an Integer. Each constructor fixes kind. The MockIntro constructor
 * sets kind 0, which forwards to recomposeIntroEditor. The Conversation constructor sets kind 1,
 * which forwards to ConversationItemKt.b. The fields operand, callback and extra are typed Object
 * because they hold different types per kind, and invoke casts them back.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.models.Conversation;

import androidx.compose.foundation.layout.PaddingValues;

public final class ComposableSectionRenderer implements lambdas.BinaryLambda {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    /**
     * Holds a UnaryLambda when kind is 0 and a Conversation when kind is 1.
     */
    public final Object operand;
    public final ui.ViewModifier state;
    /**
     * Holds a UnaryLambda for kind 0 and a PaddingValues for kind 1.
     */
    public final Object extra;
    public final boolean flag;
    /**
     * Holds a MockIntro for kind 0 and a NullaryLambda for kind 1.
     */
    public final Object callback;
    public final int index;
    public final int count;

    /**
     * Sets kind 1; this constructor is the only way to reach the Conversation path.
     */
    public ComposableSectionRenderer(Conversation operand, ui.ViewModifier state, PaddingValues extra, boolean flag,
            lambdas.NullaryLambda callback, int index, int count) {
        kind = 1;
        this.operand = operand;
        this.state = state;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.index = index;
        this.count = count;
    }

    /**
     * Sets kind 0. The parameter order differs from the other constructor: flag comes first and
     * state fifth, so positional calls must follow this order.
     */
    public ComposableSectionRenderer(boolean flag, lambdas.UnaryLambda operand, MockIntro callback,
            lambdas.UnaryLambda extra, ui.ViewModifier state, int index, int count) {
        kind = 0;
        this.flag = flag;
        this.operand = operand;
        this.callback = callback;
        this.extra = extra;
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
                    lambdas.UnaryLambda operand = (lambdas.UnaryLambda) this.operand;
                    MockIntro callback = (MockIntro) this.callback;
                    lambdas.UnaryLambda extra = (lambdas.UnaryLambda) this.extra;
                    int index = this.index;
                    int count = this.count;
                    // Every captured value is passed through unchanged, followed by the composer
                    // and the int taken from changedValue.
                    return MockEnergyEditorSectionKt.recomposeIntroEditor(flag, operand, callback, extra, this.state,
                            index, count, composer, intValue);
                }
            default:
                {
                    runtime.ComposeContext composer = (runtime.ComposeContext) composerValue;
                    int intValue = (Integer) changedValue;
                    Conversation operand = (Conversation) this.operand;
                    ui.ViewModifier state = this.state;
                    lambdas.NullaryLambda callback = (lambdas.NullaryLambda) this.callback;
                    int index = this.index;
                    int count = this.count;
                    // Same pass-through for the kind 1 path, with extra cast back to
                    // PaddingValues.
                    return ConversationItemKt.b(operand, state, (PaddingValues) this.extra, flag, callback, index,
                            count, composer, intValue);
                }
        }
    }
}
