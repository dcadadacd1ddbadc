/*
 * Adapts one stored Function1 callback to three callers picked by mode, each expecting a different
 * argument type: an Integer, a String or a Throwable.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.valtatix.sign.client.Sign$Model;

import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;

public final class ChoiceCallbackLambda implements Function1 {
    // Selects which callback body this lambda runs.
    public final int mode;
    public final Function1 callback;

    public ChoiceCallbackLambda(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                return PriceChartSectionKt.onChartIndexChanged(this.callback, (Integer) argument);
            case 1:
                return SingleChoiceQuestionKt.b(this.callback, (String) argument);
            // Any mode other than 0 or 1 treats the argument as a Throwable, wraps it in
            // Sign$Model.d_2, passes that to the callback and returns Unit.
            default:
                Throwable error = (Throwable) argument;
                this.callback.invoke(new Sign$Model.d_2(error));
                return Unit.INSTANCE;
        }
    }
}
