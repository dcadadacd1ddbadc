/*
 * Captures no state: it casts its argument to RewardScreenState and returns the result of
 * RewardScreenViewModel$claimEnergyInsteadRwa$2.updateState for that state.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import kotlin.jvm.functions.Function1;

public final class ClaimEnergyLambda implements Function1 {
  public ClaimEnergyLambda() {
  }

  @Override
  public final Object invoke(Object p0) {
    return RewardScreenViewModel$claimEnergyInsteadRwa$2
        .updateState(
            (RewardScreenState) p0
        );
  }
}
