/*
 * Captures no state: it casts its argument to RewardReviewState and returns the result of
 * RewardReviewViewModel$observeReward$1$2.updateState for that state.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import kotlin.jvm.functions.Function1;

public final class ObserveRewardLambda implements Function1 {
  public ObserveRewardLambda() {
  }

  @Override
  public final Object invoke(Object it) {
    return RewardReviewViewModel$observeReward$1$2
        .updateState(
            (RewardReviewState) it
        );
  }
}
