/*
 * Packs the arguments of one composable call so that it can run later as a two-argument function
 * taking a Composer and a changed mask. kind picks the target: 0 calls
 * ReactorBottomSheetKt.renderConvertButton, 1 to 4 call TicketHeaderKt.d,
 * ConversationErrorScreenKt.b, QuickRepliesKt.d and ChatFullNotificationKt.f, and every other
 * value falls through to SurveyTopBarComponentKt.g. first and second are untyped and are cast only
 * inside invoke, so each kind needs them to hold the types its branch expects. The modifier and
 * both captured flag values are passed on unchanged on every call.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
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

public final class ComposableContentLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int kind;

    /**
     * The meaning depends on kind. For 0 they are the convert state and a Function0. For 1 they
     * are a title String and a FontWeight. For 2 they are the error state and a Function0. For 3
     * they are a List and a Function1. For 4 they are a Conversation and an AppConfig. Otherwise
     * they are a TopBarState and a Function0.
     */
    public final Object first;
    public final Object second;

    public final Modifier modifier;
    /**
     * Both flag values are fixed when the lambda is built and passed to the target as its own flag
     * arguments. The changed mask is separate and arrives as invoke's second argument on each
     * call.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableContentLambda(Object first, Object second, Modifier modifier, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fills the same fields as the other constructor with the modifier listed first. The parameter
     * order has no effect on what invoke does.
     */
    public ComposableContentLambda(Modifier modifier, Object first, Object second, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // A kind outside 0 to 4 is not rejected; it takes the default branch. A mismatched first
        // or second throws ClassCastException here rather than at construction, and a null arg1
        // fails on unboxing.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // Returns whatever the target call returns, so invoke's result is the target's
                // result.
                return ReactorBottomSheetKt.renderConvertButton((ReactorConvertState) this.first, (Function0) this.second, this.modifier, changedFlags, defaultFlags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                String title = (String) this.first;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // This branch passes the modifier first and the title second, unlike the other
                // branches, where the modifier follows first and second.
                return TicketHeaderKt.d(this.modifier, title, (FontWeight) this.second, changedFlags, defaultFlags, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                ConversationUiState.Error error = (ConversationUiState.Error) this.first;
                Function0 callback = (Function0) this.second;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return ConversationErrorScreenKt.b(error, callback, this.modifier, changedFlags, defaultFlags, composer, changed);
            }
            case 3: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                List replies = (List) this.first;
                Function1 callback = (Function1) this.second;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return QuickRepliesKt.d(replies, callback, this.modifier, changedFlags, defaultFlags, composer, changed);
            }
            case 4: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                Conversation conversation = (Conversation) this.first;
                AppConfig appConfig = (AppConfig) this.second;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return ChatFullNotificationKt.f(conversation, appConfig, this.modifier, changedFlags, defaultFlags, composer, changed);
            }
            default: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                TopBarState topBarState = (TopBarState) this.first;
                Function0 callback = (Function0) this.second;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return SurveyTopBarComponentKt.g(topBarState, callback, this.modifier, changedFlags, defaultFlags, composer, changed);
            }
        }
    }
}
