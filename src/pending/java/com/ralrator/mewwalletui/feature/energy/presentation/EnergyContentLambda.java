/*
 * Packs five composable calls into one Function2 class, each taking a target value, a Modifier,
 * changed, defaults, the Composer and flags. The variant fixed at construction decides both how
 * the stored target is cast and which call runs. Variants 0 to 3 reach OffSeasonContent,
 * RewardNftContent, SolanaMoveBannerSection and InAppNotificationCardKt.a, and everything else
 * reaches LoadingComponentKt.a.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralrator.mewwalletui.feature.energy.presentation.component.reward.RewardNftContentKt;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.SolanaMoveBannerSectionKt;

import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.survey.SurveyState;
import io.intercom.android.sdk.survey.ui.components.LoadingComponentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnergyContentLambda implements Function2<Object, Object, Object> {
   public final int variant;
   /**
    * Object so that one field can hold an OffSeasonState, RewardNftRarity, Function1, Conversation
    * or SurveyState.Loading. The cast in the matching branch throws ClassCastException if the
    * stored value's type doesn't fit the variant.
    */
   public final Object target;
   public final Modifier modifier;
   public final int changed;
   public final int defaults;

   /**
    * Argument order is target, modifier, changed, defaults, variant. For example, new
    * EnergyContentLambda(rarity, m, c, d, 1) later calls RewardNftContent(rarity, m, c, d,
    * composer, flags).
    */
   public EnergyContentLambda(Object target, Modifier modifier, int changed, int defaults, int variant) {
      this.variant = variant;
      this.target = target;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // Each branch casts its own arguments, so only the cast for the selected variant is ever
      // tried.
      switch (variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) flagsArg;
            int changed = this.changed;
            int defaults = this.defaults;
            return DarkEnergyScreenKt.OffSeasonContent((OffSeasonState) this.target, modifier, changed, defaults, composer, intValue);
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) flagsArg;
            int changed = this.changed;
            int defaults = this.defaults;
            return RewardNftContentKt.RewardNftContent((RewardNftRarity) this.target, modifier, changed, defaults, composer, intValue);
         }
         case 2: {
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) flagsArg;
            Function1 target = (Function1) this.target;
            int changed = this.changed;
            int defaults = this.defaults;
            return SolanaMoveBannerSectionKt.SolanaMoveBannerSection(target, modifier, changed, defaults, composer, intValue);
         }
         case 3: {
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) flagsArg;
            Conversation target = (Conversation) this.target;
            int changed = this.changed;
            int defaults = this.defaults;
            return InAppNotificationCardKt.a(target, modifier, changed, defaults, composer, intValue);
         }
         // Every variant outside 0 to 3, including negatives, lands here and reads the target as
         // SurveyState.Loading.
         default: {
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) flagsArg;
            SurveyState.Loading target = (SurveyState.Loading) this.target;
            int changed = this.changed;
            int defaults = this.defaults;
            return LoadingComponentKt.a(target, modifier, changed, defaults, composer, intValue);
         }
      }
   }
}
