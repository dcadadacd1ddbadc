/*
 * Routes a Compose restart callback to one of seventeen no-argument composables, picked by an
 * integer fixed when the instance is built. An instance captures only that selector and the
 * changed mask. Each invoke receives a composer and an int, passes changed, the composer and that
 * int unchanged to the selected function, and returns its result. Both fields are final, so the
 * same instance always restarts the same target.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.ralrator.mewwalletui.feature.energy.presentation.component.reward.RewardNftContentKt;
import com.ralrator.mewwalletui.feature.energy.presentation.component.reward.RewardRwaContentKt;

import io.intercom.android.sdk.m5.components.HomeItemKt;
import io.intercom.android.sdk.m5.components.TextWithSeparatorKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.conversation.ui.ConversationErrorScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import io.intercom.android.sdk.m5.home.ui.HomeErrorContentKt;
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.TextInputPillKt;
import io.intercom.android.sdk.tickets.list.ui.TicketsEmptyScreenKt;
import io.intercom.android.sdk.ui.component.IntercomTopBarKt;

/**
 * Same pattern as the other preview lambdas, with its own numbering: seventeen targets, cases 0 to
 * 15 explicit, and any other variant reaches IntercomTopBarKt.e.
 */
public final class ScreenPreviewLambda implements Function2 {
   // Selects which composable is re-invoked.
   public final int $variant;
   /**
    * Passed unchanged as the first argument to whichever target is selected; this class never
    * reads its bits.
    */
   public final int $$changed;

   /**
    * Takes changed before variant, the reverse of the field order, so swapped arguments still
    * compile. A call meant as variant 0 with changed 3 but written (0, 3) restarts HomeItemKt.d
    * with changed 0.
    */
   public ScreenPreviewLambda(int changed, int variant) {
      this.$variant = variant;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.$variant;
      // Throws ClassCastException before any target runs if the first argument is not a Composer.
      Composer composer = (Composer) o;
      // Unboxing throws NullPointerException on a null second argument; otherwise the int is
      // passed as the last argument to the target.
      int intValue = (Integer) o1;
      int changed = this.$$changed;
      // Each case number is fixed where an instance is built, so inserting a case shifts every
      // later target for existing callers.
      switch (variant) {
         case 0:
            // Cases 0 to 2 call composables of this app; case 3 onward and the default call into
            // the Intercom SDK.
            return HoldAndGetShimmerKt.restartHoldAndGetShimmer(changed, composer, intValue);
         case 1:
            return RewardNftContentKt.restartRewardNftContent(changed, composer, intValue);
         case 2:
            return RewardRwaContentKt.restartRewardRwaContent(changed, composer, intValue);
         case 3:
            return HomeItemKt.d(changed, composer, intValue);
         case 4:
            return TextWithSeparatorKt.b(changed, composer, intValue);
         case 5:
            return AvatarIconKt.l(changed, composer, intValue);
         case 6:
            return ConversationErrorScreenKt.a(changed, composer, intValue);
         case 7:
            return ConversationScreenKt.x(changed, composer, intValue);
         case 8:
            return HomeErrorContentKt.c(changed, composer, intValue);
         case 9:
            return NewConversationCardKt.d(changed, composer, intValue);
         case 10:
            return ChatFullNotificationKt.a(changed, composer, intValue);
         case 11:
            return SurveyComponentKt.g(changed, composer, intValue);
         case 12:
            return MultipleChoiceQuestionKt.e(changed, composer, intValue);
         case 13:
            return DropDownQuestionKt.b(changed, composer, intValue);
         case 14:
            return TextInputPillKt.e(changed, composer, intValue);
         case 15:
            return TicketsEmptyScreenKt.a(changed, composer, intValue);
         default:
            // Negative values and anything above 15 land here, e.g. 16 or -1, so an out-of-range
            // selector restarts the top bar instead of failing.
            return IntercomTopBarKt.e(changed, composer, intValue);
      }
   }
}
