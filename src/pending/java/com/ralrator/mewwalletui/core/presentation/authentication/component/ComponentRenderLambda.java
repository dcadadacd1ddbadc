/*
 * Two-argument callback that carries only a variant and a changed int. On invoke it calls one of
 * 23 functions, each taking changed, the first argument cast to U0.l_2 and the unboxed second
 * argument. Cases 0 to 3 reach app code: the pin dots preview, the update-required preview, the
 * reactor chances footnote and the claim trade hold preview. Cases 4 to 21 and the default reach
 * components in io.intercom.android.sdk packages.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.component;

import Re.p_2;

import com.ralrator.mewwalletui.feature.appupdate.presentation.required.UpdateRequiredScreenKt;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorChancesBottomSheetKt;
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.ClaimTradeHoldBottomSheetKt;

import io.intercom.android.sdk.m5.components.AvatarTriangleGroupKt;
import io.intercom.android.sdk.m5.components.EmptyStateKt;
import io.intercom.android.sdk.m5.components.PoweredByBadgeKt;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.MessageMetadataKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.BottomBarButtonComponentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.NewMessagesRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.SpecialNoticeKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleCountComponentKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxErrorScreenKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;
import io.intercom.android.sdk.tickets.TicketProgressIndicatorKt;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketCardKt;
import io.intercom.android.sdk.views.compose.AttributeCollectorCardKt;
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt;

public final class ComponentRenderLambda implements p_2 {
    public final int variant;
    public final int changed;

    /**
     * Takes changed first and variant second. The object has no other state, so two instances
     * built with the same pair behave identically.
     */
    public ComponentRenderLambda(int i, int i2) {
        this.variant = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        U0.l_2 composer = (U0.l_2) obj;
        // Unboxing runs before the switch, so every branch, including the default, needs a
        // non-null Integer second argument.
        int intValue = ((Integer) obj2).intValue();
        // changed is read once into a local and passed unchanged to every branch; no | 1 or I0_2.V
        // adjustment is applied here, unlike some sibling callbacks.
        int i2 = this.changed;
        switch (i) {
            case 0:
                // Of all the targets, only PinDotsKt sits in this same package; the others are
                // imported from feature or SDK packages.
                return PinDotsKt.renderPreview(i2, composer, intValue);
            case 1:
                return UpdateRequiredScreenKt.invokeUpdateRequiredScreenPreview(i2, composer, intValue);
            case 2:
                return ReactorChancesBottomSheetKt.recomposeFootnote(i2, composer, intValue);
            case 3:
                return ClaimTradeHoldBottomSheetKt.previewScreen(i2, composer, intValue);
            case 4:
                // From here through case 21, each call goes to a function in an
                // io.intercom.android.sdk package with the same three arguments.
                return AvatarTriangleGroupKt.c(i2, composer, intValue);
            case 5:
                return EmptyStateKt.a(i2, composer, intValue);
            case 6:
                return PoweredByBadgeKt.c(i2, composer, intValue);
            case 7:
                return ConversationScreenKt.j(i2, composer, intValue);
            case 8:
                return MessageMetadataKt.e(i2, composer, intValue);
            case 9:
                return BottomBarButtonComponentKt.i(i2, composer, intValue);
            case 10:
                return ExpandedTeamPresenceLayoutKt.d(i2, composer, intValue);
            case 11:
                return NewMessagesRowKt.b(i2, composer, intValue);
            case 12:
                return SpecialNoticeKt.c(i2, composer, intValue);
            case 13:
                return ArticleCountComponentKt.b(i2, composer, intValue);
            case 14:
                return HomeHeaderKt.a(i2, composer, intValue);
            case 15:
                return InboxErrorScreenKt.a(i2, composer, intValue);
            case 16:
                return InAppNotificationCardKt.c(i2, composer, intValue);
            case 17:
                return ChoicePillKt.a(i2, composer, intValue);
            case 18:
                return FileActionSheetKt.g(i2, composer, intValue);
            case 19:
                return TicketProgressIndicatorKt.a(i2, composer, intValue);
            case 20:
                return CreateTicketCardKt.b(i2, composer, intValue);
            case 21:
                return AttributeCollectorCardKt.e(i2, composer, intValue);
            // Variant 22, and any value outside 0 to 21 including negatives, falls through to
            // TextAttributeCollectorKt.m.
            default:
                return TextAttributeCollectorKt.m(i2, composer, intValue);
        }
    }
}
