/*
 * A two-argument function object that re-invokes one of two composables. It takes the Composer and
 * an Integer from its arguments and adds the captured click callback and change flags. Variant 0
 * calls FeeRow, and any other variant calls restartDisplayDataBottomSheet.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.DisplayDataBottomSheetKt;

public final class FeeRowOrSheetLambda implements Function2 {
   // Selects which composable is re-invoked.
   public final int $variant;
   public final Function0 $onClick;
   /**
    * Captured change bits, passed through untouched to whichever composable runs.
    */
   public final int $$changed;

   /**
    * The constructor takes changed before variant, the reverse of the field order, so a swapped
    * call still compiles but routes wrongly.
    */
   public FeeRowOrSheetLambda(int changed, int variant, Function0 onClick) {
      this.$variant = variant;
      this.$onClick = onClick;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.$variant;
      Composer composer = (Composer) o;
      // Unboxing throws NullPointerException if the second argument is null.
      int intValue = (Integer) o1;
      switch (variant) {
         case 0:
            return FeeRowKt.FeeRow(this.$onClick, this.$$changed, composer, intValue);
         // Every variant other than 0, for example 1 or 7, ends up here.
         default:
            return DisplayDataBottomSheetKt.restartDisplayDataBottomSheet(this.$onClick, this.$$changed, composer, intValue);
      }
   }
}
