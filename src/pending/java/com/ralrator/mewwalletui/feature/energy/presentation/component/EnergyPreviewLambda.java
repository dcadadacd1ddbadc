/*
 * Maps an integer kind to one composable function, so that one small class can stand in for many
 * calls that take only an int, a Composer and $changed. invoke casts and unboxes its two arguments
 * once, before the switch. It then passes the stored index, the composer and $changed to the
 * selected function. Kinds 0 to 2 call app composables. Kinds 3 to 18 and the default call
 * functions from the imported io.intercom.android.sdk packages. The class holds no other state, so
 * an instance behaves the same on every invoke.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.TransactionsScreenKt;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.m5.components.HomeItemKt;
import io.intercom.android.sdk.m5.components.IntercomPrimaryButtonKt;
import io.intercom.android.sdk.m5.components.TextWithSeparatorKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.conversation.ui.components.UploadSizeLimitDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.SoundWaveVisualizationKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinStreamingRowKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxEmptyScreenKt;
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt;
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.TextInputPillKt;
import io.intercom.android.sdk.tickets.list.ui.TicketRowKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewRootScreenKt;

import kotlin.jvm.functions.Function2;

public final class EnergyPreviewLambda implements Function2 {
    /**
     * Stores the constructor's changed argument. Every branch passes it as the first int argument.
     */
    public final int index;
    public final int kind;

    /**
     * The arguments are ordered (changed, kind). For example, new EnergyPreviewLambda(5, 2) later
     * calls TransactionsScreenKt.invokeLoadingContent(5, composer, $changed).
     */
    public EnergyPreviewLambda(int changed, int kind) {
        this.kind = kind;
        this.index = changed;
    }

    @Override
    public Object invoke(Object $anim$param1, Object $anim$param2) {
        int kind = this.kind;
        Composer $composer = (Composer) $anim$param1;
        // The unboxing sits before the switch, so a null or non-Integer second argument fails for
        // every kind, including ones whose target would never be reached.
        int $changed = (int) (Integer) $anim$param2;
        switch (kind) {
            // Cases 0 to 2 are the app's own composables, for the dark energy button, the user
            // reward list item and the transactions loading content.
            case 0: {
                return DarkEnergyButtonKt.invokeDarkEnergyButtonContent(
                        index,
                        $composer,
                        $changed);
            }
            case 1: {
                return UserRewardListItemKt.invokeUserRewardListItemContent(
                        index,
                        $composer,
                        $changed);
            }
            case 2: {
                return TransactionsScreenKt.invokeLoadingContent(
                        index,
                        $composer,
                        $changed);
            }
            // Cases 3 to 18 each map to exactly one imported component function. Each one receives
            // the same three arguments.
            case 3: {
                return HomeItemKt.f(
                        index,
                        $composer,
                        $changed);
            }
            case 4: {
                return IntercomPrimaryButtonKt.e(
                        index,
                        $composer,
                        $changed);
            }
            case 5: {
                return TextWithSeparatorKt.c(
                        index,
                        $composer,
                        $changed);
            }
            case 6: {
                return AvatarIconKt.b(
                        index,
                        $composer,
                        $changed);
            }
            case 7: {
                return UploadSizeLimitDialogKt.d(
                        index,
                        $composer,
                        $changed);
            }
            case 8: {
                return GifGridKt.b(
                        index,
                        $composer,
                        $changed);
            }
            case 9: {
                return MessageComposerKt.q(
                        index,
                        $composer,
                        $changed);
            }
            case 10: {
                return SoundWaveVisualizationKt.b(
                        index,
                        $composer,
                        $changed);
            }
            case 11: {
                return FinStreamingRowKt.a(
                        index,
                        $composer,
                        $changed);
            }
            case 12: {
                return TeamPresenceComponentKt.i(
                        index,
                        $composer,
                        $changed);
            }
            case 13: {
                return InboxEmptyScreenKt.e(
                        index,
                        $composer,
                        $changed);
            }
            case 14: {
                return ErrorComponentKt.c(
                        index,
                        $composer,
                        $changed);
            }
            case 15: {
                return SurveyTopBarComponentKt.a(
                        index,
                        $composer,
                        $changed);
            }
            case 16: {
                return FileUploadErrorComponentKt.b(
                        index,
                        $composer,
                        $changed);
            }
            case 17: {
                return TextInputPillKt.d(
                        index,
                        $composer,
                        $changed);
            }
            case 18: {
                return TicketRowKt.a(
                        index,
                        $composer,
                        $changed);
            }
            // Covers 19 and any value outside 0 to 18, including negatives. An unexpected kind
            // therefore still calls PreviewRootScreenKt.g rather than throwing.
            default: {
                return PreviewRootScreenKt.g(
                        index,
                        $composer,
                        $changed);
            }
        }
    }
}
