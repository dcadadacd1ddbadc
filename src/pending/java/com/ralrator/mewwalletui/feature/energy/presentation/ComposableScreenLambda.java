/*
 * Combines four composable calls in one Function2 that is invoked with a Composer and an Integer
 * change mask, with kind selecting the callee. Three captured objects and one flag word are
 * stored. Kind 0 renders the reward review content, kind 1 the transactions column, kind 2 goes to
 * FooterNoticeKt.a, and every other kind goes to DatePickerQuestionKt.e. The captured values are
 * not always passed in field order: from kind 2 up, thirdArg is passed before secondArg.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import kotlin.Function;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.TransactionsScreenKt;

import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenLambda implements Function2 {
  // Selects which of the merged lambda bodies runs in invoke.
  public final int kind;
  public final Object firstArg;
  public final Object secondArg;
  public final Object thirdArg;
  public final int changedFlags;

  /**
   * Use this constructor when the third value is a Function. secondArg is typed only as Object, so
   * kind 1 can carry a List in it.
   */
  public ComposableScreenLambda(Object firstArg, Object secondArg, Function thirdArg, int changedFlags, int kind) {
    this.kind = kind;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
    this.changedFlags = changedFlags;
  }

  /**
   * Alternative parameter order for callers whose secondArg is a Function0, which is what kind 0,
   * kind 2 and the fallback cast it to. Fields are assigned by name, so both constructors produce
   * the same layout.
   */
  public ComposableScreenLambda(int changedFlags, int kind, Function0 secondArg, Object firstArg, Object thirdArg) {
    this.kind = kind;
    this.firstArg = firstArg;
    this.thirdArg = thirdArg;
    this.secondArg = secondArg;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    switch (this.kind) {
      case 0 -> {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return RewardReviewScreenKt
            .showRewardReviewContent(
                (RewardReviewState) this.firstArg,
                (kotlin.jvm.functions.Function0) this.secondArg,
                (kotlin.jvm.functions.Function0) this.thirdArg,
                this.changedFlags,
                composer,
                changed
            );
      }
      case 1 -> {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return TransactionsScreenKt
            .invokeTransactionsColumn(
                (LazyListState) this.firstArg,
                (List) this.secondArg,
                (Function1) this.thirdArg,
                this.changedFlags,
                composer,
                changed
            );
      }
      // thirdArg, cast to List, is passed ahead of secondArg, cast to Function0, which reverses
      // their field order.
      case 2 -> {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return FooterNoticeKt.a(
            (String) this.firstArg,
            (List) this.thirdArg,
            (kotlin.jvm.functions.Function0) this.secondArg,
            this.changedFlags,
            composer,
            changed
        );
      }
    }
    // Every kind other than 0, 1 and 2 lands here. It passes firstArg as an Answer, thirdArg as a
    // Function1 and secondArg as a Function0, so the captured objects must have those types.
    Composer composer = (Composer) p0;
    int changed = (Integer) p1;
    return DatePickerQuestionKt
        .e(
            (Answer) this.firstArg,
            (Function1) this.thirdArg,
            (kotlin.jvm.functions.Function0) this.secondArg,
            this.changedFlags,
            composer,
            changed
        );
  }
}
