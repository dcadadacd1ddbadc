/*
 * Holds two composable calls that each need just one captured object and one flag word, inside a
 * Function2 invoked with a Composer and an Integer change mask. Kind 0 renders the tabs column
 * from EnergyBoostBottomSheetActions. Every other kind renders the trade-hold claim row from a
 * Function3.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import com.ralrator.mewwalletui.feature.energy.presentation.action.EnergyBoostBottomSheetActions;
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.ClaimTradeHoldBottomSheetKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetTradeHoldLambda implements Function2 {
  // Selects which of the merged lambda bodies runs in invoke.
  public final int kind;
  public final Object firstArg;
  public final int changedFlags;

  /**
   * Parameter order is changedFlags, then kind, then the captured object, so the two leading ints
   * are easy to swap by mistake.
   */
  public BottomSheetTradeHoldLambda(int changedFlags, int kind, Object firstArg) {
    this.kind = kind;
    this.firstArg = firstArg;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    switch (this.kind) {
      case 0 -> {
        Composer composer = (Composer) p0;
        // p1 must be a non-null Integer, because unboxing a null throws NullPointerException.
        int changed = (Integer) p1;
        return EnergyBoostBottomSheetKt
            .TabsColumnEntry(
                (EnergyBoostBottomSheetActions) this.firstArg,
                this.changedFlags,
                composer,
                changed
            );
      }
    }
    // Every kind other than 0 lands here, so firstArg must be a Function3 or the cast throws
    // ClassCastException.
    Composer composer = (Composer) p0;
    int changed = (Integer) p1;
    return ClaimTradeHoldBottomSheetKt
        .claimRowWithArgs(
            (Function3) this.firstArg,
            this.changedFlags,
            composer,
            changed
        );
  }
}
