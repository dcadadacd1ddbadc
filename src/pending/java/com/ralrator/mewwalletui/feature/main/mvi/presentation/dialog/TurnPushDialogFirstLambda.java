/*
 * Adapts a no-argument call to the push dialog singletons' noOpCallbackTwo as a Function0.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog;

import functions.Function0;

public final class TurnPushDialogFirstLambda implements Function0 {
   @Override
   public final Object invoke() {
      return ComposableSingletons$TurnPushDialogKt$2.noOpCallbackTwo();
   }
}
