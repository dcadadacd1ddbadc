/*
 * Captures a progress entry's label and flags, and re-invokes timelineCircleEntry with them plus
 * the Composer and unboxed Integer it is given.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class HoldAndGetProgressLambda implements Function2 {
   public final String $label;
   public final boolean $isActive;
   public final boolean $isCompleted;
   public final int $$changed;

   /**
    * changed sits between label and the two booleans here. Passing isCompleted and isActive in the
    * wrong order compiles but swaps the states shown.
    */
   public HoldAndGetProgressLambda(String label, int changed, boolean isActive, boolean isCompleted) {
      this.$label = label;
      this.$isActive = isActive;
      this.$isCompleted = isCompleted;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int intValue = (Integer) o1;
      boolean isCompleted = this.$isCompleted;
      int changed = this.$$changed;
      return HoldAndGetProgressKt.timelineCircleEntry(this.$label, this.$isActive, isCompleted, changed, composer, intValue);
   }
}
