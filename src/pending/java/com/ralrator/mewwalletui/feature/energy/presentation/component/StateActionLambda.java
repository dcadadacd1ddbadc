/*
 * A function object with two variants, fixed by the constructor used. The Painter constructor sets
 * variant 0, which re-invokes HoldAndGetState with a painter, title and description. The Modifier
 * constructor sets variant 1, which calls n0.j_2.b and returns Unit. Each field holds a different
 * type depending on the variant and is cast back inside invoke.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class StateActionLambda implements Function2 {
   // Selects which composable is re-invoked.
   public final int $variant;
   /**
    * Holds a Painter in variant 0 or a Modifier in variant 1.
    */
   public final Object $target;
   /**
    * Holds the title String in variant 0 or an n0.d_2 value in variant 1.
    */
   public final Object $title;
   /**
    * Holds the description String in variant 0 or a Function1 in variant 1.
    */
   public final Object $content;
   public final int $$changed;

   public StateActionLambda(Modifier modifier, n0.d_2 state, Function1 content, int flags, int changed) {
      this.$variant = 1;
      this.$target = modifier;
      this.$title = state;
      this.$content = content;
      this.$$changed = changed;
   }

   public StateActionLambda(Painter target, String title, String description, int changed) {
      this.$variant = 0;
      this.$target = target;
      this.$title = title;
      this.$content = description;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.$variant;
      Composer composer = (Composer) o;
      // The Integer stays boxed here and is unboxed only in variant 0, so a null second argument
      // fails only on that branch.
      Integer integer = (Integer) o1;
      switch (variant) {
         case 0:
            {
               int intValue = integer;
               String description = (String) this.$content;
               int changed = this.$$changed;
               return HoldAndGetStateKt.HoldAndGetState((Painter) this.$target, (String) this.$title, description, changed, composer, intValue);
            }
         default:
            {
               // The flags for this call come from RecomposeScopeImplKt.V(1), evaluated on each
               // invoke.
               int flags = RecomposeScopeImplKt.V(1);
               Function1 content = (Function1) this.$content;
               int changed = this.$$changed;
               // Unlike variant 0, the composer comes before the flags and the changed bits in
               // this call.
               n0.j_2.b((Modifier) this.$target, (n0.d_2) this.$title, content, composer, flags, changed);
               // Unit.INSTANCE is returned directly rather than any result of the call above.
               return Unit.INSTANCE;
            }
      }
   }
}
