/*
 * Adapts a no-argument call to the banner singletons' noOpClick as a Function0.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.component;

import functions.Function0;

public final class BannerSecondLambda implements Function0 {
   @Override
   public final Object invoke() {
      return ComposableSingletons$AnthropicBannerKt$2.noOpClick();
   }
}
