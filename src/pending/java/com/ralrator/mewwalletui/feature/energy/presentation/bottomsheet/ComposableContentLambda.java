package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState;
import io.intercom.android.sdk.m5.conversation.ui.ConversationErrorScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickRepliesKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.survey.TopBarState;
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt;

import java.util.List;

/**
 * One class restarts six different composables, and kind picks which. The casts of first and
 * second in invoke must match the types the caller passed for that kind.
 */
public final class ComposableContentLambda implements Re.p_2 {
    // Selects which composable this lambda restarts.
    public final int kind;

    public final Object first;
    public final Object second;

    public final k1.i_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Both constructors fill the same fields and differ only in parameter order, which lets call
     * sites pass modifier either first or third.
     */
    public ComposableContentLambda(Object first, Object second, k1.i_2 modifier, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposableContentLambda(k1.i_2 modifier, Object first, Object second, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Kinds 0 to 4 have their own branch, and every other value falls to the survey top bar.
        // An unknown kind does not throw here, but it fails with ClassCastException if first is
        // not a TopBarState.
        switch (kind) {
            case 0: {
                U0.l_2 composer = (U0.l_2) arg0;
                // Unboxing arg1 throws NullPointerException if it is null.
                int changed = ((Integer) arg1).intValue();
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // The captured flag values are passed through unchanged, while changed comes fresh
                // from each invoke call.
                return ReactorBottomSheetKt.renderConvertButton((ReactorConvertState) this.first, (Re.a_2) this.second, this.modifier, changedFlags, defaultFlags, composer, changed);
            }
            case 1: {
                U0.l_2 composer = (U0.l_2) arg0;
                int changed = ((Integer) arg1).intValue();
                String title = (String) this.first;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // This callee takes modifier first and the title second, unlike the other
                // branches.
                return TicketHeaderKt.d(this.modifier, title, (Y1.l_2) this.second, changedFlags, defaultFlags, composer, changed);
            }
            case 2: {
                U0.l_2 composer = (U0.l_2) arg0;
                int changed = ((Integer) arg1).intValue();
                ConversationUiState.Error error = (ConversationUiState.Error) this.first;
                Re.a_2 callback = (Re.a_2) this.second;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return ConversationErrorScreenKt.b(error, callback, this.modifier, changedFlags, defaultFlags, composer, changed);
            }
            case 3: {
                U0.l_2 composer = (U0.l_2) arg0;
                int changed = ((Integer) arg1).intValue();
                List replies = (List) this.first;
                Re.l_2 callback = (Re.l_2) this.second;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return QuickRepliesKt.d(replies, callback, this.modifier, changedFlags, defaultFlags, composer, changed);
            }
            case 4: {
                U0.l_2 composer = (U0.l_2) arg0;
                int changed = ((Integer) arg1).intValue();
                Conversation conversation = (Conversation) this.first;
                AppConfig appConfig = (AppConfig) this.second;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return ChatFullNotificationKt.f(conversation, appConfig, this.modifier, changedFlags, defaultFlags, composer, changed);
            }
            default: {
                U0.l_2 composer = (U0.l_2) arg0;
                int changed = ((Integer) arg1).intValue();
                TopBarState topBarState = (TopBarState) this.first;
                Re.a_2 callback = (Re.a_2) this.second;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return SurveyTopBarComponentKt.g(topBarState, callback, this.modifier, changedFlags, defaultFlags, composer, changed);
            }
        }
    }
}
