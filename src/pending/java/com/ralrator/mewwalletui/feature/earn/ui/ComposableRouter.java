/*
 * Dispatches on a captured kind to one of twenty static composable functions in the earn, energy,
 * main and io.intercom.android.sdk packages. invoke casts the composer and changed arguments, then
 * passes the captured flags, the composer and the changed value to the chosen function and returns
 * its result. Instances hold only the two ints, so repeated calls always reach the same target.
 */
package com.ralrator.mewwalletui.feature.earn.ui;

import U0.l_2;

import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyDepositBottomSheetKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog.ChooseBuyOrSellDialogKt;

import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;
import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.components.HomeCardScaffoldKt;
import io.intercom.android.sdk.m5.components.IntercomPrimaryButtonKt;
import io.intercom.android.sdk.m5.components.TopActionBarKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.BubbleMessageRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.EventRowKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.BrowseAllHelpTopicsComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.HelpCenterTopBarKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.survey.ui.components.CircularAvatarComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingCellKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt;
import io.intercom.android.sdk.tickets.FIleAttachmentListKt;
import io.intercom.android.sdk.views.compose.BooleanAttributeCollectorKt;

// Composable restart lambda; kind selects which composable is recomposed with the captured flags.
public final class ComposableRouter implements Re.p_2 {
   /**
    * Values 0 to 18 each have a case; every other value goes to the default branch.
    */
   public final int kind;
   public final int flags;

   /**
    * Flags is the first parameter and kind the second, so new ComposableRouter(0, 2) calls
    * ChooseBuyOrSellDialogKt.renderDialog with flags 0.
    */
   public ComposableRouter(int flags, int kind) {
      this.kind = kind;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      l_2 composer = (l_2)composerObject;
      // Unboxing throws NullPointerException on a null changed argument, and the cast throws
      // ClassCastException on a non-Integer.
      int changedValue = (Integer)changedObject;
      int currentFlags = this.flags;
      // For example, kind 0 with flags 7 calls EarnYieldScreenKt.renderPreview(7, composer,
      // changedValue) and returns its result.
      switch(this.kind) {
      case 0:
         return EarnYieldScreenKt.renderPreview(currentFlags, composer, changedValue);
      case 1:
         return EnergyDepositBottomSheetKt.renderEnergyDepositBottomSheet(currentFlags, composer, changedValue);
      case 2:
         return ChooseBuyOrSellDialogKt.renderDialog(currentFlags, composer, changedValue);
      case 3:
         // From case 3 on, every target is in an io.intercom.android.sdk package, called with the
         // same three arguments.
         return ReactionsComponentKt.c(currentFlags, composer, changedValue);
      case 4:
         return ConversationItemKt.a(currentFlags, composer, changedValue);
      case 5:
         return HomeCardScaffoldKt.b(currentFlags, composer, changedValue);
      case 6:
         return IntercomPrimaryButtonKt.a(currentFlags, composer, changedValue);
      case 7:
         return TopActionBarKt.d(currentFlags, composer, changedValue);
      case 8:
         return MessageComposerKt.g(currentFlags, composer, changedValue);
      case 9:
         return BubbleMessageRowKt.c(currentFlags, composer, changedValue);
      case 10:
         return EventRowKt.b(currentFlags, composer, changedValue);
      case 11:
         return BrowseAllHelpTopicsComponentKt.d(currentFlags, composer, changedValue);
      case 12:
         return HelpCenterTopBarKt.a(currentFlags, composer, changedValue);
      case 13:
         return ChatFullNotificationKt.c(currentFlags, composer, changedValue);
      case 14:
         return TextBlockKt.a(currentFlags, composer, changedValue);
      case 15:
         return CircularAvatarComponentKt.a(currentFlags, composer, changedValue);
      case 16:
         return NumericRatingCellKt.b(currentFlags, composer, changedValue);
      case 17:
         return ShortTextQuestionKt.d(currentFlags, composer, changedValue);
      case 18:
         return FIleAttachmentListKt.c(currentFlags, composer, changedValue);
      // Catches 19 and any out-of-range kind. Kind 42, for example, ends up in
      // BooleanAttributeCollectorKt.e.
      default:
         return BooleanAttributeCollectorKt.e(currentFlags, composer, changedValue);
      }
   }
}
