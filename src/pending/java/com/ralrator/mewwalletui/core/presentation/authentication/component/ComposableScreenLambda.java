/*
 * Variant-keyed callback that stores only a variant and a changed int. invoke forwards changed,
 * the first argument cast to U0.l_2 and the unboxed second argument to one of 17 functions. Cases
 * 0 to 2 call app code: the pin keyboard preview, the select-wallet bottom sheet and the
 * transactions screen. Cases 3 to 15 and the default call components in io.intercom.android.sdk
 * packages.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.component;

import Re.p_2;

import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletBottomSheetKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.TransactionsScreenKt;

import io.intercom.android.sdk.m5.components.ConversationHistoryCardKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.m5.components.IntercomErrorScreenKt;
import io.intercom.android.sdk.m5.components.SearchBrowseCardKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.ConversationBottomBarKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt;
import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileAttachmentListKt;
import io.intercom.android.sdk.tickets.TicketDetailErrorScreenKt;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt;
import io.intercom.android.sdk.ui.component.IntercomButtonKt;
import io.intercom.android.sdk.views.compose.ListAttributeCollectorKt;

public final class ComposableScreenLambda implements p_2 {
    public final int variant;
    public final int changed;

    /**
     * The parameters are changed then variant, the reverse of the field order. Passing them
     * swapped picks an unrelated screen without any error.
     */
    public ComposableScreenLambda(int i, int i2) {
        this.variant = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        U0.l_2 composer = (U0.l_2) obj;
        // A null or non-Integer second argument fails here, before any branch runs.
        int intValue = ((Integer) obj2).intValue();
        int i2 = this.changed;
        switch (i) {
            case 0:
                // PinKeyboardKt lives in this package, unlike the targets of the later cases.
                return PinKeyboardKt.renderPreview(i2, composer, intValue);
            case 1:
                return SelectWalletBottomSheetKt.recomposeSelectWalletBottomSheet(i2, composer, intValue);
            case 2:
                return TransactionsScreenKt.recomposeTransactionsScreen(i2, composer, intValue);
            case 3:
                // Cases 3 through 15 each call a function in an io.intercom.android.sdk package
                // with the same argument triple.
                return ConversationHistoryCardKt.b(i2, composer, intValue);
            case 4:
                return FooterNoticeKt.i(i2, composer, intValue);
            case 5:
                return IntercomErrorScreenKt.a(i2, composer, intValue);
            case 6:
                return SearchBrowseCardKt.e(i2, composer, intValue);
            case 7:
                return ConversationBottomBarKt.c(i2, composer, intValue);
            case 8:
                return FinAnswerRowKt.c(i2, composer, intValue);
            case 9:
                return HomeHeaderBackdropKt.h(i2, composer, intValue);
            case 10:
                return SurveyCtaButtonComponentKt.a(i2, composer, intValue);
            case 11:
                return ChoicePillKt.d(i2, composer, intValue);
            case 12:
                return FileAttachmentListKt.a(i2, composer, intValue);
            case 13:
                return TicketDetailErrorScreenKt.a(i2, composer, intValue);
            case 14:
                return CreateTicketContentScreenKt.e(i2, composer, intValue);
            case 15:
                return IntercomButtonKt.c(i2, composer, intValue);
            // Variant 16, and every value outside 0 to 15, falls through to
            // ListAttributeCollectorKt.d.
            default:
                return ListAttributeCollectorKt.d(i2, composer, intValue);
        }
    }
}
