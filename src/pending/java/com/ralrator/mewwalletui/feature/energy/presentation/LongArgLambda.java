/*
 * Captures one long value and uses it according to kind. Kind 0 applies it to a RewardReviewState
 * through RewardReviewViewModel.updateState. Every other kind passes the long and the argument to
 * VerifyContextQueries.h.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import com.valtatix.android.sdk.storage.data.dao.VerifyContextQueries;

import kotlin.jvm.functions.Function1;

public final class LongArgLambda implements Function1 {
  // Selects which of the merged lambda bodies runs in invoke.
  public final int kind;
  public final long longArg;

  public LongArgLambda(long longArg, int kind) {
    this.kind = kind;
    this.longArg = longArg;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (this.kind) {
      case 0 -> {
        return RewardReviewViewModel
            .updateState(
                this.longArg,
                (RewardReviewState) p0
            );
      }
    }
    return VerifyContextQueries
        .h(
            this.longArg,
            (t5.e_2) p0
        );
  }
}
