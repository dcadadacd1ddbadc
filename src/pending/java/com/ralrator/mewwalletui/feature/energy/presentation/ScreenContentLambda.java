/*
 * Captures every argument of one of two large screen composables so that a Function2 can render it
 * later. The DarkEnergyScreenState constructor sets variant 0 and leads to
 * DarkEnergyScreenKt.DarkEnergyScreen, and the HomeViewModel constructor sets variant 1 and leads
 * to HomeScreenKt.c. Both constructors fill the same named fields, so a field name only marks a
 * slot, not what the value means to the target. invoke passes the slots back in each target's own
 * parameter order.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.m5.home.HomeViewModel;
import io.intercom.android.sdk.m5.home.ui.HomeScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2<Object, Object, Object> {
   public final int variant;
   public final Object model;
   public final Function0 onRefresh;
   public final Function0 onSelect;
   public final Function0 onDismiss;
   public final Function0 onBack;
   public final Function0 onConfirm;
   public final Function0 onCancel;
   public final Function0 onOpen;
   /**
    * onRetry, onAction and onExtra are typed as Function because variant 0 stores Function0 values
    * in them and variant 1 stores Function1 values. invoke casts them back per variant, so a value
    * of the wrong arity throws ClassCastException.
    */
   public final Function onRetry;
   public final Function1 onItem;
   public final Function onAction;
   public final Function onExtra;
   public final int changed;
   public final int defaults;

   public ScreenContentLambda(DarkEnergyScreenState model, Function0 onRefresh, Function0 onSelect, Function0 onDismiss,
         Function0 onBack, Function0 onConfirm, Function0 onCancel, Function0 onOpen, Function0 onRetry,
         Function1 onItem, Function0 onAction, Function0 onExtra, int changed, int defaults) {
      this.variant = 0;
      this.model = model;
      this.onRefresh = onRefresh;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.onBack = onBack;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.onOpen = onOpen;
      this.onRetry = onRetry;
      this.onItem = onItem;
      this.onAction = onAction;
      this.onExtra = onExtra;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * The argument order differs from the first constructor. The fifth argument here is a Function1
    * stored in onItem and passed fifth again to HomeScreenKt.c, while DarkEnergyScreen receives
    * onItem tenth.
    */
   public ScreenContentLambda(HomeViewModel model, Function0 onRefresh, Function0 onSelect, Function0 onDismiss,
         Function1 onItem, Function0 onBack, Function0 onConfirm, Function1 onRetry, Function0 onCancel,
         Function1 onAction, Function0 onOpen, Function1 onExtra, int changed, int defaults) {
      this.variant = 1;
      this.model = model;
      this.onRefresh = onRefresh;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.onItem = onItem;
      this.onBack = onBack;
      this.onConfirm = onConfirm;
      this.onRetry = onRetry;
      this.onCancel = onCancel;
      this.onAction = onAction;
      this.onOpen = onOpen;
      this.onExtra = onExtra;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) flagsArg;
            int changed = this.changed;
            int defaults = this.defaults;
            return DarkEnergyScreenKt.DarkEnergyScreen((DarkEnergyScreenState) model, onRefresh, onSelect, onDismiss,
                  onBack, onConfirm, onCancel, onOpen, (Function0) onRetry, onItem, (Function0) onAction,
                  (Function0) onExtra, changed, defaults, composer, intValue);
         }
         // Only the two constructors set the final variant field, to 0 or 1, so this branch always
         // runs with variant 1.
         default: {
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) flagsArg;
            return HomeScreenKt.c((HomeViewModel) model, onRefresh, onSelect, onDismiss, onItem, onBack, onConfirm,
                  (Function1) onRetry, onCancel, (Function1) onAction, onOpen, (Function1) onExtra, this.changed,
                  defaults, composer, intValue);
         }
      }
   }
}
