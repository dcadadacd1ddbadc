/*
 * Routes a two-argument invoke to one of eighteen functions that each take just an int flag, a
 * Composer and an integer. kind selects the target: 0 to 4 are the app's own render functions,
 * while 5 to 16 and the default go to Intercom SDK functions. The stored flags value is passed
 * first, followed by the received Composer and integer.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.pin;

import Re.Function2;

import U0.Composer;

import com.ralrator.mewwalletui.feature.appupdate.presentation.pill.AppUpdatePillKt;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ClaimDailyFailedBottomSheetKt;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorBottomSheetKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.TransactionsScreenKt;

import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.components.TopActionBarKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicatorKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxEmptyScreenKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.survey.ui.components.CircularAvatarComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingCellKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt;
import io.intercom.android.sdk.tickets.TicketProgressBannerKt;

// Restart lambda for composables taking only the changed flags; kind selects the target.
public final class ComposeComponentDispatcher implements Function2 {
    /**
     * Values 0 to 16 pick an explicit case; every other value, including negatives, falls through
     * to TicketProgressBannerKt.a.
     */
    public final int kind;
    public final int flags;

    /**
     * Parameters arrive as (flags, kind), the reverse of the field order; both are int, so
     * swapping them compiles without error and picks another target.
     */
    public ComposeComponentDispatcher(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    /**
     * Both arguments are cast before the switch, so a non-Composer arg1 or a null or non-Integer
     * arg2 throws whatever kind is. Example: new ComposeComponentDispatcher(3, 4).invoke(composer,
     * 1) calls renderTransactionsScreen(3, composer, 1).
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Composer composer = (Composer) arg1;
        int intValue = ((Integer) arg2).intValue();
        // flags is fixed at construction while intValue comes from each caller of invoke, so only
        // the latter can differ between calls.
        int flags = this.flags;
        switch (kind) {
            case 0:
                return PinBottomSheetKt.renderPinBottomSheetContent(flags, composer, intValue);
            case 1:
                return AppUpdatePillKt.renderAppUpdatePill(flags, composer, intValue);
            case 2:
                return ClaimDailyFailedBottomSheetKt.renderClaimDailyFailedBottomSheet(flags, composer, intValue);
            case 3:
                return ReactorBottomSheetKt.renderReactorBottomSheet(flags, composer, intValue);
            case 4:
                return TransactionsScreenKt.renderTransactionsScreen(flags, composer, intValue);
            case 5:
                return ConversationItemKt.h(flags, composer, intValue);
            case 6:
                return TopActionBarKt.k(flags, composer, intValue);
            case 7:
                return MessageComposerKt.r(flags, composer, intValue);
            case 8:
                return TypingIndicatorKt.f(flags, composer, intValue);
            case 9:
                return HomeHeaderBackdropKt.g(flags, composer, intValue);
            case 10:
                return InboxEmptyScreenKt.c(flags, composer, intValue);
            case 11:
                return ChatFullNotificationKt.d(flags, composer, intValue);
            case 12:
                return TextBlockKt.c(flags, composer, intValue);
            case 13:
                return CircularAvatarComponentKt.b(flags, composer, intValue);
            case 14:
                return FileUploadErrorComponentKt.d(flags, composer, intValue);
            case 15:
                return NumericRatingCellKt.d(flags, composer, intValue);
            case 16:
                return ShortTextQuestionKt.c(flags, composer, intValue);
            default:
                return TicketProgressBannerKt.a(flags, composer, intValue);
        }
    }
}
