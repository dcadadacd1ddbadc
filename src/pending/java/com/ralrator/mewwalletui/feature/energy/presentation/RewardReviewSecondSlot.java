/*
 * Function0 that returns ComposableSingletons$RewardReviewScreenKt$1.secondSlot() each time it is
 * invoked.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import kotlin.jvm.functions.Function0;

public final class RewardReviewSecondSlot implements Function0<Object> {
   @Override
   public final Object invoke() {
      return ComposableSingletons$RewardReviewScreenKt$1.secondSlot();
   }
}
