/*
 * A function object with two variants that share fields, where the constructor used fixes the
 * variant. The reward constructor sets variant 0 and re-invokes HoldAndGetReward. The tickets
 * constructor sets variant 1 and calls RecentTicketsCardKt.c. On each call, invoke casts the
 * Composer and Integer arguments and then casts the shared fields back to the types its branch
 * expects.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import kotlin.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.ralrator.mewwalletui.feature.energy.presentation.model.TradeAndHoldState;
import com.ralrator.mewwalletui.feature.energy.presentation.model.WidgetUiRewardData;

import io.intercom.android.sdk.tickets.RecentTicketsCardKt;

import java.util.List;

public final class RewardOrTicketsLambda implements Function2 {
   // Selects which composable is re-invoked.
   public final int $variant;
   /**
    * Holds the reward data in variant 0 or the title String in variant 1.
    */
   public final Object $content;
   public final Modifier $modifier;
   /**
    * Holds the TradeAndHoldState in variant 0 or the tickets List in variant 1.
    */
   public final Object $extra;
   /**
    * Typed as the common Function supertype because variant 0 stores a Function0 and variant 1 a
    * Function1. Each branch casts it back to its own type.
    */
   public final Function $callback;
   public final int $$changed;
   public final int $$default;

   /**
    * Selects variant 0. Here modifier is the second argument, matching its place in the
    * HoldAndGetReward call.
    */
   public RewardOrTicketsLambda(WidgetUiRewardData rewardDetails, Modifier modifier, TradeAndHoldState state, Function0 callback, int changed, int defaults) {
      this.$variant = 0;
      this.$content = rewardDetails;
      this.$modifier = modifier;
      this.$extra = state;
      this.$callback = callback;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   /**
    * Selects variant 1. Here modifier is the first argument, matching its leading place in the
    * RecentTicketsCardKt.c call.
    */
   public RewardOrTicketsLambda(Modifier modifier, String title, List tickets, Function1 callback, int changed, int defaults) {
      this.$variant = 1;
      this.$modifier = modifier;
      this.$content = title;
      this.$extra = tickets;
      this.$callback = callback;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Only 0 and 1 are ever set by the constructors, so the default branch serves variant 1.
      switch (this.$variant) {
         case 0:
            {
               Composer composer = (Composer) o;
               int intValue = (Integer) o1;
               WidgetUiRewardData rewardDetails = (WidgetUiRewardData) this.$content;
               TradeAndHoldState state = (TradeAndHoldState) this.$extra;
               Function0 callback = (Function0) this.$callback;
               int changed = this.$$changed;
               int defaults = this.$$default;
               // Arguments go in the order reward data, modifier, state, callback, changed and
               // defaults, then the composer and the unboxed integer.
               return HoldAndGetRewardKt.HoldAndGetReward(rewardDetails, this.$modifier, state, callback, changed, defaults, composer, intValue);
            }
         default:
            {
               Composer composer = (Composer) o;
               int intValue = (Integer) o1;
               String title = (String) this.$content;
               List tickets = (List) this.$extra;
               int changed = this.$$changed;
               int defaults = this.$$default;
               // This branch puts modifier before title and tickets and casts the callback to
               // Function1, so the two branches do not share one argument layout.
               return RecentTicketsCardKt.c(this.$modifier, title, tickets, (Function1) this.$callback, changed, defaults, composer, intValue);
            }
      }
   }
}
