/*
 * Function1 that casts its argument to DarkEnergyScreenState and returns
 * DarkEnergyScreenViewModel.toViewState of it.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import kotlin.jvm.functions.Function1;

public final class DarkEnergyStateMapper implements Function1<Object, Object> {
   @Override
   public final Object invoke(Object state) {
      return DarkEnergyScreenViewModel.toViewState((DarkEnergyScreenState) state);
   }
}
