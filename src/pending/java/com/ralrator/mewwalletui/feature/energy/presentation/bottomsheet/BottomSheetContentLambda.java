/*
 * Combines three composable calls in one Function2 that is invoked with a Composer and an Integer
 * change mask. Two captured objects and two int flag words are forwarded to the callee that kind
 * selects. Kind 0 draws the energy-boost bottom sheet for a source and its view model, kind 1
 * draws the hold-and-get-offer component with a click callback and a Modifier, and every other
 * kind goes to SpecialNoticeKt.b.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import com.ralrator.mewwalletui.feature.energy.presentation.component.HoldAndGetOfferKt;

import io.intercom.android.sdk.m5.conversation.ui.components.row.SpecialNoticeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class BottomSheetContentLambda implements Function2 {
  // Selects which of the merged lambda bodies runs in invoke.
  public final int kind;
  public final Object firstArg;
  public final Object secondArg;
  public final int changedFlags;
  public final int stateFlags;

  /**
   * kind comes last, and the two ints before it are stored as changedFlags and then stateFlags;
   * each branch passes them on in that order.
   */
  public BottomSheetContentLambda(Object firstArg, Object secondArg, int changedFlags, int stateFlags, int kind) {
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
        int changed = (Integer) p1;
        return EnergyBoostBottomSheetKt
            .EnergyBoostBottomSheetEntry(
                (EnergyBoostSource) this.firstArg,
                (EnergyBoostViewModel) this.secondArg,
                this.changedFlags,
                this.stateFlags,
                composer,
                changed
            );
      }
      // firstArg must be a Function0 and secondArg a Modifier, the same layout that
      // ComposableCardLambda uses for its kind 1.
      case 1 -> {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return HoldAndGetOfferKt
            .invokeHoldAndGetOffer(
                (kotlin.jvm.functions.Function0) this.firstArg,
                (Modifier) this.secondArg,
                this.changedFlags,
                this.stateFlags,
                composer,
                changed
            );
      }
    }
    // Every kind other than 0 and 1 lands here. The casts throw ClassCastException unless firstArg
    // is a String and secondArg a Modifier.
    Composer composer = (Composer) p0;
    int changed = (Integer) p1;
    return SpecialNoticeKt
        .b(
            (String) this.firstArg,
            (Modifier) this.secondArg,
            this.changedFlags,
            this.stateFlags,
            composer,
            changed
        );
  }
}
