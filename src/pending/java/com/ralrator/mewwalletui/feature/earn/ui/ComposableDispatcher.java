/*
 * Maps kinds 0 to 18, plus a default, to twenty static composable entry points in the earn,
 * energy, main and io.intercom.android.sdk packages. Each instance captures one kind and one flags
 * value. invoke casts its two arguments, then passes the flags, the composer and the changed value
 * to the chosen function and returns that function's result. No other state is held, so the same
 * instance reaches the same target on every call.
 */
package com.ralrator.mewwalletui.feature.earn.ui;

import U0.l_2;

import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.BoostRequiredBottomSheetKt;
import com.ralrator.mewwalletui.feature.energy.presentation.component.HoldAndGetWidgetKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui.CollectiblesScreenKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog.ChooseBuyOrSellDialogKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog.TurnPushDialogKt;

import io.intercom.android.sdk.m5.components.ConversationHistoryCardKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt;
import io.intercom.android.sdk.m5.conversation.ui.components.PushNotificationsBannerKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.ConversationBottomBarKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.BigTicketCardKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicatorKt;
import io.intercom.android.sdk.m5.home.ui.components.TicketLinksCardKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt;
import io.intercom.android.sdk.survey.ui.components.QuestionHeaderComponentKt;
import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt;
import io.intercom.android.sdk.tickets.TicketDetailErrorScreenKt;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt;

// Composable restart lambda; kind selects which composable is recomposed with the captured flags.
public final class ComposableDispatcher implements Re.p_2 {
   /**
    * Chooses the target in invoke. Values 0 to 18 have their own case; every other value,
    * including 19 and negatives, goes to the default.
    */
   public final int kind;
   /**
    * Passed unchanged as the first argument of every target call.
    */
   public final int flags;

   /**
    * Flags comes before kind, the reverse of the field order, so new ComposableDispatcher(5, 3)
    * stores kind 3 and flags 5.
    */
   public ComposableDispatcher(int flags, int kind) {
      this.kind = kind;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      l_2 composer = (l_2)composerObject;
      // Unboxing throws NullPointerException for a null changed argument, and the cast throws
      // ClassCastException for a non-Integer.
      int changedValue = (Integer)changedObject;
      int currentFlags = this.flags;
      // Trace of new ComposableDispatcher(5, 3): kind 3 calls
      // CollectiblesScreenKt.renderEmptyContent(5, composer, changedValue), and that call's return
      // value becomes the result of invoke.
      switch(this.kind) {
      case 0:
         return EarnYieldCardBannerKt.invokePreview(currentFlags, composer, changedValue);
      case 1:
         return BoostRequiredBottomSheetKt.invokePreview(currentFlags, composer, changedValue);
      case 2:
         return HoldAndGetWidgetKt.invokePreview(currentFlags, composer, changedValue);
      case 3:
         return CollectiblesScreenKt.renderEmptyContent(currentFlags, composer, changedValue);
      case 4:
         return ChooseBuyOrSellDialogKt.renderPreview(currentFlags, composer, changedValue);
      case 5:
         return TurnPushDialogKt.renderTurnPushDialog(currentFlags, composer, changedValue);
      case 6:
         // From this case on, the targets live in io.intercom.android.sdk packages, but the
         // argument order (flags, composer, changedValue) stays the same.
         return ConversationHistoryCardKt.c(currentFlags, composer, changedValue);
      case 7:
         return FooterNoticeKt.h(currentFlags, composer, changedValue);
      case 8:
         return MessageListKt.m(currentFlags, composer, changedValue);
      case 9:
         return PushNotificationsBannerKt.a(currentFlags, composer, changedValue);
      case 10:
         return ConversationBottomBarKt.g(currentFlags, composer, changedValue);
      case 11:
         return BigTicketCardKt.a(currentFlags, composer, changedValue);
      case 12:
         return TypingIndicatorKt.c(currentFlags, composer, changedValue);
      case 13:
         return TicketLinksCardKt.b(currentFlags, composer, changedValue);
      case 14:
         return HomeHeaderBackdropKt.c(currentFlags, composer, changedValue);
      case 15:
         return QuestionHeaderComponentKt.b(currentFlags, composer, changedValue);
      case 16:
         return SurveyCtaButtonComponentKt.d(currentFlags, composer, changedValue);
      case 17:
         return ChoicePillKt.f(currentFlags, composer, changedValue);
      case 18:
         return TicketDetailErrorScreenKt.b(currentFlags, composer, changedValue);
      // Catches kind 19 and any value outside 0 to 18, so an unexpected kind calls
      // CreateTicketContentScreenKt.f instead of failing.
      default:
         return CreateTicketContentScreenKt.f(currentFlags, composer, changedValue);
      }
   }
}
