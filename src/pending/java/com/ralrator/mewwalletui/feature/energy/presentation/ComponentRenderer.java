/*
 * Packs twenty composable calls into one Function2 class. Each instance stores a variant number
 * and a changed value. invoke uses the variant to pick a target, then passes it the stored changed
 * value plus the Composer and integer flags supplied by the caller. The targets come from the
 * energy feature, the survey screen and the Intercom SDK components, and all share this
 * three-argument shape, so the variant number alone decides which one runs.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import androidx.compose.runtime.Composer;

import com.ralrator.mewwalletui.feature.survey.WhatBringsScreenKt;

import io.intercom.android.sdk.m5.components.ConversationEndedCardKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.m5.components.SearchBrowseCardKt;
import io.intercom.android.sdk.m5.components.TopActionBarKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.AskedAboutRowKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleCountComponentKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxLoadingScreenKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.survey.block.PdfAttachmentBlockKt;
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt;
import io.intercom.android.sdk.survey.ui.components.validation.ValidationErrorComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.TextInputPillKt;
import io.intercom.android.sdk.tickets.TicketDetailContentKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardKt;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketCardKt;
import io.intercom.android.sdk.tickets.list.ui.TicketsLoadingScreenKt;
import io.intercom.android.sdk.views.compose.AttributeCollectorCardKt;
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt;

import kotlin.jvm.functions.Function2;

public final class ComponentRenderer implements Function2<Object, Object, Object> {
   /**
    * Chooses the target inside invoke and never changes after construction.
    */
   public final int variant;
   /**
    * Passed as the first argument to whichever target the variant selects.
    */
   public final int changed;

   /**
    * Takes changed before variant, the reverse of the field order. For example, new
    * ComponentRenderer(c, 1) renders WhatBringsContent(c, composer, flags), while new
    * ComponentRenderer(1, c) would pick the target numbered c instead.
    */
   public ComponentRenderer(int changed, int variant) {
      this.variant = variant;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int variant = this.variant;
      // These casts throw ClassCastException unless the caller passes a Composer and an Integer,
      // and a null flags value fails when it is unboxed to int.
      Composer composer = (Composer) composerArg;
      int intValue = (Integer) flagsArg;
      int changed = this.changed;
      // Variants 0 to 18 each name exactly one target, and every other value, including negatives,
      // goes to the default branch.
      switch (variant) {
         case 0:
            return DarkEnergyShaderScreenKt.DarkEnergyShaderScreen(changed, composer, intValue);
         case 1:
            return WhatBringsScreenKt.WhatBringsContent(changed, composer, intValue);
         case 2:
            return ConversationEndedCardKt.b(changed, composer, intValue);
         case 3:
            return FooterNoticeKt.d(changed, composer, intValue);
         case 4:
            return SearchBrowseCardKt.d(changed, composer, intValue);
         case 5:
            return TopActionBarKt.a(changed, composer, intValue);
         case 6:
            return AskedAboutRowKt.b(changed, composer, intValue);
         case 7:
            return ArticleCountComponentKt.a(changed, composer, intValue);
         case 8:
            return InboxLoadingScreenKt.b(changed, composer, intValue);
         case 9:
            return InAppNotificationCardKt.b(changed, composer, intValue);
         case 10:
            return PdfAttachmentBlockKt.d(changed, composer, intValue);
         case 11:
            return SurveyComponentKt.k(changed, composer, intValue);
         case 12:
            return ValidationErrorComponentKt.b(changed, composer, intValue);
         case 13:
            return TextInputPillKt.g(changed, composer, intValue);
         case 14:
            return TicketDetailContentKt.e(changed, composer, intValue);
         case 15:
            return TicketTimelineCardKt.d(changed, composer, intValue);
         case 16:
            return CreateTicketCardKt.c(changed, composer, intValue);
         case 17:
            return TicketsLoadingScreenKt.b(changed, composer, intValue);
         case 18:
            return AttributeCollectorCardKt.a(changed, composer, intValue);
         // Variant 19 and any out-of-range number, such as 25 or -1, all reach
         // TextAttributeCollectorKt.e, so a new case added at 19 would take over calls that reach
         // this branch today.
         default:
            return TextAttributeCollectorKt.e(changed, composer, intValue);
      }
   }
}
