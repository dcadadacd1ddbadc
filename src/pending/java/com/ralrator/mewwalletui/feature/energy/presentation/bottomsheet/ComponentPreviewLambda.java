/*
 * Lets one Function2 class stand for sixteen different composable calls, each picked by the kind
 * value fixed at construction. invoke takes the Composer and an Integer as plain Objects, casts
 * and unboxes them, and forwards them with the stored flags to the selected function, returning
 * whatever it returns. Kinds 0 to 14 have their own targets, and any other kind uses the default
 * branch, so an instance's behavior never changes once it is built.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.ralrator.mewwalletui.feature.energy.presentation.component.EnergyReactorCardKt;
import com.ralrator.mewwalletui.feature.energy.presentation.intro.CheckingStepKt;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.FooterSectionKt;

import io.intercom.android.sdk.m5.components.BotAndHumansFacePileKt;
import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.conversation.ui.components.AnswerInfoDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickRepliesKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicatorKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt;
import io.intercom.android.sdk.m5.home.ui.components.WrapReportingTextKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt;
import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiRatingKt;
import io.intercom.android.sdk.ui.component.PermissionDeniedDialogKt;

// Routes to one of several composables, selected by kind, passing the captured flags.
public final class ComponentPreviewLambda
implements Function2 {
    /**
     * Forwarded unchanged as the first argument of whichever function runs; this class never reads
     * or changes it.
     */
    public final int flags;
    /**
     * Chooses the target in invoke. Values outside 0 to 14, such as 15 or -1, reach the default
     * branch rather than failing.
     */
    public final int kind;

    /**
     * Both parameters are ints, so a call site that swaps them still compiles but selects a
     * different target and passes the wrong flags; nothing is checked here.
     */
    public ComponentPreviewLambda(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Listed first but still matched last: Java picks a case by value, so default runs
            // only when kind is none of 0 to 14.
            default: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return PermissionDeniedDialogKt.d(this.flags, composer, changed);
            }
            // Kinds 4 through 14 and the default all call functions from the io.intercom SDK
            // packages, while kinds 0 to 3 call functions in this app's own packages.
            case 14: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return EmojiRatingKt.a(this.flags, composer, changed);
            }
            case 13: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return SingleChoiceQuestionKt.e(this.flags, composer, changed);
            }
            case 12: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return TextBlockKt.n(this.flags, composer, changed);
            }
            case 11: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return HomeHeaderBackdropKt.f(this.flags, composer, changed);
            }
            case 10: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return WrapReportingTextKt.d(this.flags, composer, changed);
            }
            case 9: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return ArticleRowComponentKt.e(this.flags, composer, changed);
            }
            case 8: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return TypingIndicatorKt.b(this.flags, composer, changed);
            }
            case 7: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return QuickRepliesKt.e(this.flags, composer, changed);
            }
            case 6: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return AnswerInfoDialogKt.b(this.flags, composer, changed);
            }
            case 5: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return ConversationItemKt.e(this.flags, composer, changed);
            }
            case 4: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return BotAndHumansFacePileKt.b(this.flags, composer, changed);
            }
            case 3: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // Kind 3 passes the flags to renderDisclaimerText in the wallet footer section,
                // outside this feature's package.
                return FooterSectionKt.renderDisclaimerText(this.flags, composer, changed);
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return CheckingStepKt.invokeCheckingStepLambda(this.flags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return EnergyReactorCardKt.callPreview(this.flags, composer, changed);
            }
            // Case 0 has no body, so control leaves the switch and runs the code after it.
            // Removing this label would send kind 0 to the default branch instead.
            case 0: 
        }
        // Reached only when kind is 0, because every other case and the default return before this
        // point.
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        return EnergyInfoBottomSheetKt.invokeEnergyBalanceInfoBottomSheet(this.flags, composer, changed);
    }
}
