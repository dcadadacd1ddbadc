/*
 * Captures the arguments of one day cell in a grid. When invoked with a Composer and an Integer,
 * it calls invokeDayCell with day, dayCount, isEnabled, modifier, changed and defaults, followed
 * by the composer and the unboxed integer.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class HoldAndGetDaysGridLambda implements Function2 {
   public final int $day;
   public final int $dayCount;
   public final boolean $isEnabled;
   public final Modifier $modifier;
   public final int $$changed;
   public final int $$default;

   /**
    * The parameter order differs from the field order, because modifier and isEnabled come last.
    * Callers must follow this signature, since two swapped int values compile silently.
    */
   public HoldAndGetDaysGridLambda(int day, int dayCount, int changed, int defaults, Modifier modifier, boolean isEnabled) {
      this.$day = day;
      this.$dayCount = dayCount;
      this.$isEnabled = isEnabled;
      this.$modifier = modifier;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int intValue = (Integer) o1;
      int changed = this.$$changed;
      int defaults = this.$$default;
      return HoldAndGetDaysGridKt.invokeDayCell(this.$day, this.$dayCount, this.$isEnabled, this.$modifier, changed, defaults, composer, intValue);
   }
}
