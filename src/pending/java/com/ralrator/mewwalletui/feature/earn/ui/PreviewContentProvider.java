/*
 * Each invocation returns the result of ComposableSingletons$EarnYieldCardBannerKt$2.emptyAction
 * and captures no state.
 */
package com.ralrator.mewwalletui.feature.earn.ui;

import Re.a_2;

public final class PreviewContentProvider implements a_2 {
   @Override
   public final Object invoke() {
      return ComposableSingletons$EarnYieldCardBannerKt$2.emptyAction();
   }
}
