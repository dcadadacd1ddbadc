/*
 * Restarts one composable picked by a variant fixed when the object is built. invoke casts its
 * first argument to a Composer, unboxes its second to an int, and passes the captured changed
 * value, that Composer and that int to the chosen target. Beyond its two final ints, the object
 * holds no state.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.ralrator.mewwalletui.feature.energy.presentation.mock.MockEnergyEditorKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar.EnergyCollectSnackbarKt;

import io.intercom.android.sdk.m5.conversation.ui.components.AnswerInfoDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.TeammateSheetContentKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxContentScreenItemsKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxScreenKt;
import io.intercom.android.sdk.survey.block.CodeBlockKt;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiRatingKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.StarRatingKt;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt;
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt;

/**
 * One class serves fifteen no-argument restart callbacks. Variants 0 to 13 pick an explicit
 * target, and every other value, including negatives, falls through to MediaPickerButtonKt.b.
 */
public final class ComponentPreviewLambda implements Function2 {
   // Selects which composable is re-invoked.
   public final int $variant;
   public final int $$changed;

   /**
    * Takes changed first and variant second. Both are ints, so swapped arguments still compile but
    * restart a different composable.
    */
   public ComponentPreviewLambda(int changed, int variant) {
      this.$variant = variant;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.$variant;
      // Both casts run before the switch. A wrong first argument fails with ClassCastException for
      // every variant, and a null second argument fails with NullPointerException when it is
      // unboxed.
      Composer composer = (Composer) o;
      int intValue = (Integer) o1;
      // changed is captured once at construction and forwarded unchanged on every call.
      int changed = this.$$changed;
      // Case numbers are bound at each construction site. Inserting or reordering cases silently
      // changes which composable existing instances restart.
      switch (variant) {
         // Variants 0 to 3 call restart functions in the mewwalletui packages. Variants 4 to 13
         // and the default call io.intercom components.
         case 0:
            return HoldAndGetProgressKt.restartProgressGroup(changed, composer, intValue);
         case 1:
            return Season12BannerKt.restartSeason12Banner(changed, composer, intValue);
         case 2:
            return MockEnergyEditorKt.restartMockEnergyEditor(changed, composer, intValue);
         case 3:
            return EnergyCollectSnackbarKt.restartEnergyCollectSnackbar(changed, composer, intValue);
         case 4:
            return AnswerInfoDialogKt.d(changed, composer, intValue);
         case 5:
            return TeammateSheetContentKt.a(changed, composer, intValue);
         case 6:
            return HomeHeaderBackdropKt.i(changed, composer, intValue);
         case 7:
            return InboxContentScreenItemsKt.a(changed, composer, intValue);
         case 8:
            return InboxScreenKt.b(changed, composer, intValue);
         case 9:
            return CodeBlockKt.a(changed, composer, intValue);
         case 10:
            return DatePickerQuestionKt.h(changed, composer, intValue);
         case 11:
            return EmojiRatingKt.b(changed, composer, intValue);
         case 12:
            return StarRatingKt.c(changed, composer, intValue);
         case 13:
            return CreateTicketContentScreenKt.g(changed, composer, intValue);
         default:
            // Whatever the chosen target returns is passed straight back as the result of invoke,
            // with no wrapping.
            return MediaPickerButtonKt.b(changed, composer, intValue);
      }
   }
}
