/*
 * Function1 that maps a screen state according to variant. Variant 0 casts to
 * DarkEnergyScreenState and calls selectState, and any other value casts to RewardScreenState and
 * calls RewardScreenViewModel.toViewState.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import kotlin.jvm.functions.Function1;

public final class StateSelectorMapper implements Function1<Object, Object> {
   public final int variant;

   public StateSelectorMapper(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object state) {
      switch (variant) {
         case 0:
            return DarkEnergyScreenViewModel.selectState((DarkEnergyScreenState) state);
         default:
            return RewardScreenViewModel.toViewState((RewardScreenState) state);
      }
   }
}
