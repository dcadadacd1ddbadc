/*
 * Dispatches to one of twenty-two composable calls that all take only changed, a Composer and
 * integer flags, chosen by the variant stored at construction. Variants 0 to 5 reach screens and
 * sections of this app, starting with RewardReviewScreen and ReactorBottomSheet, and variants 6
 * and up reach Intercom SDK components. invoke passes the stored changed value, then the Composer
 * and flags given by the caller.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import androidx.compose.runtime.Composer;

import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorBottomSheetKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.component.AnthropicBannerKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog.TurnPushDialogKt;
import com.ralrator.mewwalletui.feature.survey.WhatBringsScreenKt;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.PriceChartSectionKt;

import io.intercom.android.sdk.m5.components.AvatarTriangleGroupKt;
import io.intercom.android.sdk.m5.components.SearchBrowseCardKt;
import io.intercom.android.sdk.m5.components.TopActionBarKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.BigTicketCardKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.NoteCardRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TeamIntroKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionSummaryComponentKt;
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxLoadingScreenKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.AddFileButtonKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.UploadFileQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingQuestionKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardKt;
import io.intercom.android.sdk.views.compose.AttributeCollectorCardKt;
import io.intercom.android.sdk.views.compose.ListAttributeCollectorKt;
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt;

import kotlin.jvm.functions.Function2;

public final class ReviewComponentRenderer implements Function2<Object, Object, Object> {
   /**
    * Numbered separately from ComponentRenderer's variants. For example, 4 here means
    * WhatBringsScreen but means SearchBrowseCardKt.d there, so a variant number only makes sense
    * together with its class.
    */
   public final int variant;
   /**
    * Passed as the first argument to the selected target.
    */
   public final int changed;

   /**
    * Takes changed before variant. For example, new ReviewComponentRenderer(c, 0) calls
    * RewardReviewScreen(c, composer, flags), while swapping the two ints would select the target
    * numbered c.
    */
   public ReviewComponentRenderer(int changed, int variant) {
      this.variant = variant;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int variant = this.variant;
      // These casts throw ClassCastException for anything but a Composer and an Integer, and a
      // null flags value fails when unboxed.
      Composer composer = (Composer) composerArg;
      int intValue = (Integer) flagsArg;
      int changed = this.changed;
      // Cases 0 to 20 map one-to-one to targets, and any other number falls through to the
      // default.
      switch (variant) {
         case 0:
            return RewardReviewScreenKt.RewardReviewScreen(changed, composer, intValue);
         case 1:
            return ReactorBottomSheetKt.ReactorBottomSheet(changed, composer, intValue);
         case 2:
            return AnthropicBannerKt.AnthropicBanner(changed, composer, intValue);
         case 3:
            return TurnPushDialogKt.TurnPushDialog(changed, composer, intValue);
         case 4:
            return WhatBringsScreenKt.WhatBringsScreen(changed, composer, intValue);
         case 5:
            return PriceChartSectionKt.PriceChartSection(changed, composer, intValue);
         case 6:
            return AvatarTriangleGroupKt.a(changed, composer, intValue);
         case 7:
            return SearchBrowseCardKt.a(changed, composer, intValue);
         case 8:
            return TopActionBarKt.h(changed, composer, intValue);
         case 9:
            return BigTicketCardKt.b(changed, composer, intValue);
         case 10:
            return NoteCardRowKt.b(changed, composer, intValue);
         case 11:
            return TeamIntroKt.b(changed, composer, intValue);
         case 12:
            return CollectionSummaryComponentKt.a(changed, composer, intValue);
         case 13:
            return NewConversationCardKt.a(changed, composer, intValue);
         case 14:
            return InboxLoadingScreenKt.a(changed, composer, intValue);
         case 15:
            return AddFileButtonKt.b(changed, composer, intValue);
         case 16:
            return UploadFileQuestionKt.b(changed, composer, intValue);
         case 17:
            return NumericRatingQuestionKt.f(changed, composer, intValue);
         case 18:
            return TicketTimelineCardKt.e(changed, composer, intValue);
         case 19:
            return AttributeCollectorCardKt.f(changed, composer, intValue);
         case 20:
            return ListAttributeCollectorKt.c(changed, composer, intValue);
         // Variant 21 and every out-of-range value, such as -1 or 40, reach
         // TextAttributeCollectorKt.b, so inserting a case at 21 would redirect those calls.
         default:
            return TextAttributeCollectorKt.b(changed, composer, intValue);
      }
   }
}
