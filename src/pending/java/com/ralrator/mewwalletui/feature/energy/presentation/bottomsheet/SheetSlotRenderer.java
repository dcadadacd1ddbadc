/*
 * Routes a two-argument call to one of twenty-one functions selected by kind, giving each only the
 * stored changed value and the caller's Composer and Integer. It has the same shape as
 * SheetComponentRenderer but a different set of targets. Kinds 0 and 1 reach
 * ReactorChancesBottomSheetKt and HoldAndGetDaysGridKt, and kinds 2 onward reach
 * io.intercom.android.sdk packages. No content is stored, so two instances with equal kind and
 * changed make the same call.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import com.ralrator.mewwalletui.feature.energy.presentation.component.HoldAndGetDaysGridKt;

import androidx.compose.runtime.Composer;
import io.intercom.android.sdk.m5.components.ConversationEndedCardKt;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.conversation.ui.ConversationLoadingScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.SpecialNoticeKt;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterErrorScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxErrorScreenKt;
import io.intercom.android.sdk.survey.block.AttachmentBlockKt;
import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.OtherOptionKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;
import io.intercom.android.sdk.tickets.list.ui.TicketsErrorScreenKt;
import io.intercom.android.sdk.ui.component.JumpToBottomKt;
import io.intercom.android.sdk.views.compose.BooleanAttributeCollectorKt;
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt;
import kotlin.jvm.functions.Function2;

public final class SheetSlotRenderer implements Function2 {
    /**
     * Cases 0 to 19 are matched one by one. Kind 20, or any value outside 0 to 19 such as -1,
     * falls through to TextAttributeCollectorKt.d.
     */
    public final int kind;
    /**
     * Passed through untouched to the selected function; the class itself never inspects it.
     */
    public final int changed;

    /**
     * Takes changed first and kind second. Because both are ints, new SheetSlotRenderer(0, 2)
     * calls ConversationEndedCardKt.d with changed 0, while swapping to (2, 0) calls
     * ReactorChancesBottomSheetKt.recomposePreview with changed 2.
     */
    public SheetSlotRenderer(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0:
                return ReactorChancesBottomSheetKt.recomposePreview(this.changed, (Composer)param1, (Integer)param2);
            case 1:
                return HoldAndGetDaysGridKt.invokePreview(this.changed, (Composer)param1, (Integer)param2);
            // The remaining cases, through the default, all call into io.intercom.android.sdk and
            // pass no stored data beyond changed.
            case 2:
                return ConversationEndedCardKt.d(this.changed, (Composer)param1, (Integer)param2);
            case 3:
                return TicketHeaderKt.b(this.changed, (Composer)param1, (Integer)param2);
            case 4:
                return ConversationLoadingScreenKt.b(this.changed, (Composer)param1, (Integer)param2);
            case 5:
                // Kind 5 targets ExpandedTeamPresenceLayoutKt.c, which is a different function
                // from the ExpandedTeamPresenceLayoutKt.a that SheetContentLambda2 calls with its
                // stored objects.
                return ExpandedTeamPresenceLayoutKt.c(this.changed, (Composer)param1, (Integer)param2);
            case 6:
                return SpecialNoticeKt.a(this.changed, (Composer)param1, (Integer)param2);
            case 7:
                return HelpCenterErrorScreenKt.c(this.changed, (Composer)param1, (Integer)param2);
            case 8:
                return CollectionRowComponentKt.d(this.changed, (Composer)param1, (Integer)param2);
            case 9:
                return HomeHeaderKt.f(this.changed, (Composer)param1, (Integer)param2);
            case 10:
                return InboxErrorScreenKt.c(this.changed, (Composer)param1, (Integer)param2);
            case 11:
                return AttachmentBlockKt.e(this.changed, (Composer)param1, (Integer)param2);
            case 12:
                return TextBlockKt.i(this.changed, (Composer)param1, (Integer)param2);
            case 13:
                return SurveyTopBarComponentKt.c(this.changed, (Composer)param1, (Integer)param2);
            case 14:
                return ChoicePillKt.g(this.changed, (Composer)param1, (Integer)param2);
            case 15:
                return OtherOptionKt.a(this.changed, (Composer)param1, (Integer)param2);
            case 16:
                return FileActionSheetKt.e(this.changed, (Composer)param1, (Integer)param2);
            case 17:
                return TicketsErrorScreenKt.b(this.changed, (Composer)param1, (Integer)param2);
            case 18:
                return JumpToBottomKt.c(this.changed, (Composer)param1, (Integer)param2);
            case 19:
                return BooleanAttributeCollectorKt.g(this.changed, (Composer)param1, (Integer)param2);
            default:
                return TextAttributeCollectorKt.d(this.changed, (Composer)param1, (Integer)param2);
        }
    }
}
