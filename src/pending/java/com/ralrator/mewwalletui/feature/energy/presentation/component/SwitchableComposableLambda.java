/*
 * Routes one payload and an int index to a composable chosen by kind. Kind 2 expects
 * SurveyUiColors, kind 1 an ExtBalanceInfo, and kind 0 a String status text. Any other kind
 * renders a lazy-list item inline instead of delegating. That inline path reads the payload's
 * interval structure, converts the global index to a position inside the matching interval, and
 * calls that interval's item lambda. Every path passes the current Composer and $changed through,
 * and the payload type must match the kind that was chosen.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.TokenRowKt;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w0.m0_2;

import y0.C_2;
import y0.x_2;

public final class SwitchableComposableLambda implements Function2 {
    public final Object payload;
    public final int index;
    public final int kind;

    /**
     * The arguments are ordered (index, kind, payload), matching ItemComposableLambda.
     */
    public SwitchableComposableLambda(int index, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public Object invoke(Object $anim$param1, Object $anim$param2) {
        switch (kind) {
            case 2: {
                Composer $composer = (Composer) $anim$param1;
                int $changed = (int) (Integer) $anim$param2;
                return SingleChoiceQuestionKt.g(
                        (SurveyUiColors) payload,
                        index,
                        $composer,
                        $changed);
            }
            case 1: {
                Composer $composer = (Composer) $anim$param1;
                int $changed = (int) (Integer) $anim$param2;
                return TokenRowKt.tokenAvatar(
                        (ExtBalanceInfo) payload,
                        index,
                        $composer,
                        $changed);
            }
            case 0: {
                Composer $composer = (Composer) $anim$param1;
                int $changed = (int) (Integer) $anim$param2;
                // kind 0 casts payload to String before calling invokeStatusBadge. A non-String
                // payload throws here.
                return HoldAndGetWidgetKt.invokeStatusBadge(
                        (String) payload,
                        index,
                        $composer,
                        $changed);
            }
            default: {
                Composer $composer = (Composer) $anim$param1;
                int $changed = (int) (Integer) $anim$param2;
                // Lazy list item: find the interval holding this index and render its item content
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    m0_2 intervals = ((x_2) payload).b.c;
                    int position = index;
                    w0.j_2 interval = intervals.b(position);
                    // Makes the index relative to the found interval. For example, a global index
                    // of 7 in an interval whose a is 5 gives a local index of 2, which is passed
                    // to the item lambda.
                    int localIndex = position - interval.a;
                    y0.p_2 itemInterval = (y0.p_2) interval.c;
                    // The item lambda receives 0 as its own changed value, not the $changed of
                    // this call.
                    itemInterval.b.invoke(C_2.a, localIndex, $composer, 0);
                } else {
                    // This keeps the composer's group structure balanced when the body is skipped,
                    // because the item content was not emitted.
                    $composer.skipToGroupEnd();
                }
                // This branch returns Unit whether or not the item was rendered. The other
                // branches return whatever their target returns.
                return Unit.INSTANCE;
            }
        }
    }
}
