/*
 * Routes a Compose restart callback to one of nineteen no-argument composables, picked by an
 * integer fixed at construction. An instance keeps only the selector and the changed mask, both
 * final. Each invoke casts its first argument to a Composer and unboxes its second to an int. It
 * then calls the selected function with changed, the composer and that int, and returns whatever
 * that function returns. The class never inspects either value itself.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.m5.components.HomeItemKt;
import io.intercom.android.sdk.m5.components.LoadingScreenKt;
import io.intercom.android.sdk.m5.components.TextWithSeparatorKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.conversation.ui.components.HeaderMenuItemRowKt;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterEmptyScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.BrowseAllHelpTopicsComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;
import io.intercom.android.sdk.m5.home.ui.HomeErrorContentKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxEmptyScreenKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingCellKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.TextInputPillKt;
import io.intercom.android.sdk.tickets.RecentTicketsCardKt;
import io.intercom.android.sdk.tickets.TicketProgressBannerKt;
import io.intercom.android.sdk.ui.component.PulsatingBoxKt;
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt;

/**
 * Shared restart callback for nineteen no-argument composables. Cases 0 to 17 are explicit, and
 * any other variant reaches TextAttributeCollectorKt.f.
 */
public final class SectionPreviewLambda implements Function2 {
   // Selects which composable is re-invoked.
   public final int $variant;
   /**
    * Copied into every target call without change, so its bits mean whatever the selected
    * composable expects.
    */
   public final int $$changed;

   /**
    * Takes changed first and variant second, opposite to the field order. Written as (0, 5) when
    * variant 0 with changed 5 was meant, it restarts HeaderMenuItemRowKt.a with changed 0 instead
    * of restartRewardGroup.
    */
   public SectionPreviewLambda(int changed, int variant) {
      this.$variant = variant;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.$variant;
      // Throws ClassCastException if the first argument is not a Composer, before any branch is
      // chosen.
      Composer composer = (Composer) o;
      // Unboxing throws NullPointerException when the second argument is null.
      int intValue = (Integer) o1;
      // changed is forwarded untouched; only the composer and the second argument vary per call.
      int changed = this.$$changed;
      // Numbers here do not match ScreenPreviewLambda even where the same file appears, so a
      // variant means something only within this class. Renumbering changes what existing callers
      // restart.
      switch (variant) {
         case 0:
            // Variant 0 is the only target declared in this package; every later case and the
            // default call into the Intercom SDK.
            return HoldAndGetRewardKt.restartRewardGroup(changed, composer, intValue);
         case 1:
            return HomeItemKt.a(changed, composer, intValue);
         case 2:
            return LoadingScreenKt.a(changed, composer, intValue);
         case 3:
            return TextWithSeparatorKt.d(changed, composer, intValue);
         case 4:
            return AvatarIconKt.i(changed, composer, intValue);
         case 5:
            return HeaderMenuItemRowKt.a(changed, composer, intValue);
         case 6:
            return HelpCenterEmptyScreenKt.b(changed, composer, intValue);
         case 7:
            return BrowseAllHelpTopicsComponentKt.e(changed, composer, intValue);
         case 8:
            return TeamPresenceComponentKt.f(changed, composer, intValue);
         case 9:
            return HomeErrorContentKt.b(changed, composer, intValue);
         case 10:
            return InboxEmptyScreenKt.b(changed, composer, intValue);
         case 11:
            return ChatFullNotificationKt.b(changed, composer, intValue);
         case 12:
            return DropDownQuestionKt.c(changed, composer, intValue);
         case 13:
            return NumericRatingCellKt.c(changed, composer, intValue);
         case 14:
            return TextInputPillKt.a(changed, composer, intValue);
         case 15:
            return RecentTicketsCardKt.a(changed, composer, intValue);
         case 16:
            return TicketProgressBannerKt.c(changed, composer, intValue);
         case 17:
            return PulsatingBoxKt.b(changed, composer, intValue);
         default:
            // Any value outside 0 to 17, such as 18 or -1, reaches this call, so dispatch itself
            // never throws for an unknown variant.
            return TextAttributeCollectorKt.f(changed, composer, intValue);
      }
   }
}
