/*
 * Bundles four composable calls into one Function2 that receives a Composer and an Integer change
 * mask, and kind chooses which one runs. Two captured objects and one flag word feed every branch.
 * Kind 0 renders energy-boost content from a state and its actions, kind 1 recomposes a reactor
 * chance item with a List, and kind 2 re-renders a reward list item with a Function1 callback.
 * Every other kind passes an Intent and a ComponentActivity to IntercomRootNavHostKt.a.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.activity.ComponentActivity;
import com.ralrator.mewwalletui.feature.energy.presentation.action.EnergyBoostBottomSheetActions;

import io.intercom.android.sdk.m5.navigation.IntercomRootNavHostKt;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetActionLambda implements Function2 {
  // Selects which of the merged lambda bodies runs in invoke.
  public final int kind;
  public final Object firstArg;
  public final Object secondArg;
  public final int changedFlags;

  /**
   * Here kind is the second parameter, right after changedFlags, unlike the other lambda classes.
   * Swapping the two ints would still compile but would select the wrong branch and pass the wrong
   * flags.
   */
  public BottomSheetActionLambda(int changedFlags, int kind, Object firstArg, Object secondArg) {
    this.kind = kind;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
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
            .EnergyBoostContentEntry(
                (EnergyBoostState) this.firstArg,
                (EnergyBoostBottomSheetActions) this.secondArg,
                this.changedFlags,
                composer,
                changed
            );
      }
      // secondArg is cast to a raw List, so the element type is not checked here.
      case 1 -> {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return ReactorChancesBottomSheetKt
            .recomposeReactorChanceItem(
                (ReactorChanceItem) this.firstArg,
                (List) this.secondArg,
                this.changedFlags,
                composer,
                changed
            );
      }
      // firstArg must be a RewardListItem.Item, and secondArg the Function1 the item calls back
      // with.
      case 2 -> {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return SelectRewardBottomSheetKt
            .rerenderItem(
                (RewardListItem.Item) this.firstArg,
                (Function1) this.secondArg,
                this.changedFlags,
                composer,
                changed
            );
      }
    }
    // Every kind other than 0, 1 and 2 lands here, so a firstArg that is not an
    // android.content.Intent throws ClassCastException.
    Composer composer = (Composer) p0;
    int changed = (Integer) p1;
    return IntercomRootNavHostKt
        .a(
            (android.content.Intent) this.firstArg,
            (ComponentActivity) this.secondArg,
            this.changedFlags,
            composer,
            changed
        );
  }
}
