/*
 * Packs three composable calls into one Function2 that is invoked with a Composer and an Integer
 * change mask. The constructor captures two objects and two int flag words, and kind picks the
 * target. Kind 0 shows the reward review screen, kind 1 draws the energy reactor call button, and
 * every other kind goes to TicketTimelineCardKt.a. Each branch passes the captured flags unchanged
 * and the Integer, unboxed, as changed.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import com.ralrator.mewwalletui.feature.energy.presentation.component.EnergyReactorCardKt;

import io.intercom.android.sdk.tickets.TicketTimelineCardKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableCardLambda implements Function2 {
  // Selects which of the merged lambda bodies runs in invoke.
  public final int kind;
  public final Object firstArg;
  public final Object secondArg;
  public final int changedFlags;
  public final int stateFlags;

  /**
   * Here kind comes last, whereas BottomSheetActionLambda takes it second. The two ints before it
   * are stored as changedFlags and then stateFlags, and each callee receives them in that order.
   */
  public ComposableCardLambda(Object firstArg, Object secondArg, int changedFlags, int stateFlags, int kind) {
    this.kind = kind;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.changedFlags = changedFlags;
    this.stateFlags = stateFlags;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    switch (this.kind) {
      case 0 -> {
        Composer composer = (Composer) p0;
        // p1 must be a non-null Integer, because unboxing a null throws NullPointerException.
        int changed = (Integer) p1;
        return RewardReviewScreenKt
            .showRewardReviewScreen(
                (String) this.firstArg,
                (RewardReviewViewModel) this.secondArg,
                this.changedFlags,
                this.stateFlags,
                composer,
                changed
            );
      }
      // firstArg must be a Function0 and secondArg a Modifier, in the same positions that kind 0
      // uses for a String and a view model.
      case 1 -> {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return EnergyReactorCardKt
            .callButton(
                (kotlin.jvm.functions.Function0) this.firstArg,
                (Modifier) this.secondArg,
                this.changedFlags,
                this.stateFlags,
                composer,
                changed
            );
            }
    }
    // Every kind other than 0 and 1 lands here. The casts throw ClassCastException unless the
    // captured values are a TicketTimelineCardState and a Modifier.
    Composer composer = (Composer) p0;
    int changed = (Integer) p1;
    return TicketTimelineCardKt
        .a(
            (TicketTimelineCardState) this.firstArg,
            (Modifier) this.secondArg,
            this.changedFlags,
            this.stateFlags,
            composer,
            changed
        );
  }
}
