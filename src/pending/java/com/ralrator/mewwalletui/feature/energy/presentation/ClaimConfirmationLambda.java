/*
 * Holds two single-argument functions in one Function1, chosen by kind. Kind 0 passes the captured
 * target, as a RewardScreenViewModel, and the ExtBalanceInfo argument to handleBalanceInfo.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo;

import kotlin.jvm.functions.Function1;

public final class ClaimConfirmationLambda implements Function1 {
  // Selects which of the merged lambda bodies runs in invoke.
  public final int kind;
  public final Object target;

  public ClaimConfirmationLambda(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (this.kind) {
      case 0 -> {
        return RewardScreenViewModel$openClaimConfirmation$1
            .handleBalanceInfo(
                (RewardScreenViewModel) this.target,
                (ExtBalanceInfo) p0
            );
      }
    }
    // Every kind other than 0 lands here, treating target as a String and the argument as a
    // RewardReviewViewModel.MyFactory. If either value has another type, the cast throws
    // ClassCastException.
    return RewardReviewScreenKt
        .createRewardReviewViewModel(
            (String) this.target,
            (RewardReviewViewModel.MyFactory) p0
        );
  }
}
