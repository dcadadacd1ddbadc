/*
 * Wraps one of two composable calls that take a target value, changed, defaults, the Composer and
 * flags. Variant 0 renders DarkEnergyScreen with the target as a DarkEnergyScreenViewModel, and
 * any other variant renders BubbleMessageRowKt.e with the target as a Modifier.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.ui.components.row.BubbleMessageRowKt;

import kotlin.jvm.functions.Function2;

public final class ContentRowLambda implements Function2<Object, Object, Object> {
   public final int variant;
   /**
    * Typed as Object because its real type depends on variant; a target that doesn't match the
    * chosen branch throws ClassCastException when invoke casts it.
    */
   public final Object target;
   public final int changed;
   public final int defaults;

   public ContentRowLambda(int changed, int defaults, int variant, Object target) {
      this.variant = variant;
      this.target = target;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int variant = this.variant;
      Composer composer = (Composer) composerArg;
      int intValue = (Integer) flagsArg;
      switch (variant) {
         case 0: {
            int changed = this.changed;
            int defaults = this.defaults;
            return DarkEnergyScreenKt.DarkEnergyScreen((DarkEnergyScreenViewModel) target, changed, defaults, composer, intValue);
         }
         default: {
            int changed = this.changed;
            int defaults = this.defaults;
            return BubbleMessageRowKt.e((Modifier) target, changed, defaults, composer, intValue);
         }
      }
   }
}
