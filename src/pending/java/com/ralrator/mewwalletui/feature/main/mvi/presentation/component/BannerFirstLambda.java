/*
 * Adapts a no-argument call to the banner singletons' noOpDismiss as a Function0.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.component;

import functions.Function0;

public final class BannerFirstLambda implements Function0 {
   @Override
   public final Object invoke() {
      return ComposableSingletons$AnthropicBannerKt$2.noOpDismiss();
   }
}
