package com.ralrator.mewwalletui.feature.earn.ui;

import Ce.f_2;

import Re.a_2;
import Re.l_2;

// Invokes the captured callback; kind 0 is the staking card click, any other kind the earn card callback.
public final class EarnLambdaSwitch implements a_2 {
   public final int kind;
   public final f_2 source;

   public EarnLambdaSwitch(f_2 source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      // source is cast according to kind, so the source given to the constructor must suit that
      // kind or invoke throws.
      if (this.kind != 0) {
         return EarnCardKt.invokeCallback((a_2)this.source);
      } else {
         return EarnScreenKt$StakingContent$2$1$4.lidoCardClicked((l_2)this.source);
      }
   }
}
