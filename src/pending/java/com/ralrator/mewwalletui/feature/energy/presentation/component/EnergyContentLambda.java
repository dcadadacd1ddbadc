/*
 * Packs the arguments for one of two composables into a single Function2 and unpacks them on
 * invoke. The constructor that is used fixes kind. That constructor stores its parameters in
 * shared, loosely typed fields, and the matching switch branch casts each field back before the
 * call. Kind 1 carries a survey long-text question with its answer, colors, validation error and
 * three handlers. Kind 0 carries widget data and six click callbacks. Both also keep a Modifier
 * and two int values, which pass through unchanged with the composer and $changed of each call.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import com.ralrator.mewwalletui.feature.energy.presentation.model.WidgetUiData;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.ValidationError;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.text.LongTextQuestionKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnergyContentLambda implements Function2 {
    public final Modifier modifier;

    /**
     * Holds a LongTextQuestionModel for kind 1 or a WidgetUiData for kind 0.
     */
    public final Object data;
    /**
     * Holds the Answer for kind 1. For kind 0 it holds the first click callback,
     * onWarmWarrantyClick.
     */
    public final Object value;
    public final Function handlerOne;
    /**
     * extra and extraTwo hold the colors and the validation error for kind 1, or the third and
     * fourth click callbacks for kind 0.
     */
    public final Object extra;
    public final Object extraTwo;
    public final Function handlerTwo;
    public final Function handlerThree;
    public final int changed;
    public final int changed1;
    public final int kind;

    // Survey long-text
    public EnergyContentLambda(Modifier modifier,
                                SurveyData.Step.Question.LongTextQuestionModel question,
                                Answer answer,
                                Function1 onAnswer,
                                SurveyUiColors colors,
                                ValidationError error,
                                Function1 onFocusChange,
                                Function2 onSubmit,
                                int changed,
                                int changed1) {
        // kind 1 makes invoke call LongTextQuestionKt.c, with the Modifier first in the argument
        // list.
        kind = 1;
        this.modifier = modifier;
        this.data = question;
        this.value = answer;
        this.handlerOne = onAnswer;
        this.extra = colors;
        this.extraTwo = error;
        this.handlerTwo = onFocusChange;
        this.handlerThree = onSubmit;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed = (int) (Integer) p2;
                // Each field is cast back to the type stored by the kind-1 constructor. A mismatch
                // would throw ClassCastException here, but the constructor always sets kind and
                // the fields together.
                return LongTextQuestionKt.c(
                        this.modifier,
                        (SurveyData.Step.Question.LongTextQuestionModel) data,
                        (Answer) value,
                        (Function1) handlerOne,
                        (SurveyUiColors) extra,
                        (ValidationError) extraTwo,
                        (Function1) handlerTwo,
                        (Function2) handlerThree,
                        changed,
                        changed1,
                        $composer,
                        $changed);
            }
            // Reached for kind 0. The six Function0 fields go in constructor order, so data,
            // value, handlerOne, extra, extraTwo, handlerTwo and handlerThree map to the widget
            // data and the warm-warranty through steady-generator callbacks. The Modifier comes
            // after them, unlike in the kind-1 call.
            default: {
                Composer $composer = (Composer) p1;
                int $changed = (int) (Integer) p2;
                return HoldAndGetWidgetKt.invokeHoldAndGetWidget(
                        (WidgetUiData) data,
                        (Function0) value,
                        (Function0) handlerOne,
                        (Function0) extra,
                        (Function0) extraTwo,
                        (Function0) handlerTwo,
                        (Function0) handlerThree,
                        this.modifier,
                        this.changed,
                        this.changed1,
                        $composer,
                        $changed);
            }
        }
    }

    public EnergyContentLambda(WidgetUiData data,
                                Function0 onWarmWarrantyClick,
                                Function0 onUnlockLevelThreeClick,
                                Function0 onControlledSupplyClick,
                                Function0 onBoostWindowsClick,
                                Function0 onRewardStackClick,
                                Function0 onGetSteadyGeneratorClick,
                                Modifier modifier,
                                int changed,
                                int changed1) {
        // The six callbacks are spread across fields typed Object and Function. For example,
        // onControlledSupplyClick lands in extra, and the default branch casts it back to
        // Function0.
        kind = 0;
        this.data = data;
        this.value = onWarmWarrantyClick;
        this.handlerOne = onUnlockLevelThreeClick;
        this.extra = onControlledSupplyClick;
        this.extraTwo = onBoostWindowsClick;
        this.handlerTwo = onRewardStackClick;
        this.handlerThree = onGetSteadyGeneratorClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
