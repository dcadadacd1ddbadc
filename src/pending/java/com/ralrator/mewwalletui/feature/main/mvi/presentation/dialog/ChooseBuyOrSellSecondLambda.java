/*
 * Adapts a no-argument call to the buy-or-sell dialog singletons' noOpCallbackTwo as a Function0.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog;

import functions.Function0;

public final class ChooseBuyOrSellSecondLambda implements Function0 {
   @Override
   public final Object invoke() {
      return ComposableSingletons$ChooseBuyOrSellDialogKt$2.noOpCallbackTwo();
   }
}
