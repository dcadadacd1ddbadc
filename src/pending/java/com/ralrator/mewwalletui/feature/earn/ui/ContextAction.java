/*
 * When invoked with a Context, passes it and the captured text to createBannerImage and returns
 * that result. Any other argument type throws ClassCastException.
 */
package com.ralrator.mewwalletui.feature.earn.ui;

import Re.l_2;

import android.content.Context;

public final class ContextAction implements l_2 {
   public final String text;

   public ContextAction(String text) {
      this.text = text;
   }

   @Override
   public final Object invoke(Object context) {
      String currentText = this.text;
      return EarnScreenKt$StakingContent$2$1$3$1$1.createBannerImage((Context)context, currentText);
   }
}
