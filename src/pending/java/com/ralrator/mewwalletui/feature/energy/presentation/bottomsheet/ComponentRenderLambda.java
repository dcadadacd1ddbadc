/*
 * Works the same way as ComponentPreviewLambda but stands for twenty-four composable calls,
 * selected by the kind fixed at construction. invoke casts its two Object arguments to a Composer
 * and an int and forwards them with the stored flags to the chosen function, returning its result.
 * Kinds 0 to 22 are mapped explicitly and every other value goes to the default branch. Kind
 * numbers belong to this class alone: the same number selects a different target here than in
 * ComponentPreviewLambda.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.ralrator.mewwalletui.feature.energy.presentation.mock.MockEnergyEditorKt;

import io.intercom.android.sdk.m5.components.BotAndHumansFacePileKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.m5.components.SearchBrowseCardKt;
import io.intercom.android.sdk.m5.components.TopActionBarKt;
import io.intercom.android.sdk.m5.conversation.ui.components.MessageMetadataKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.BottomBarButtonComponentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.PostCardRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TicketStatusRowKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt;
import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.survey.ui.components.QuestionHeaderComponentKt;
import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.StarRatingKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt;
import io.intercom.android.sdk.tickets.TicketDetailContentKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardKt;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt;
import io.intercom.android.sdk.ui.component.IntercomButtonKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewTopBarKt;
import io.intercom.android.sdk.views.compose.ListAttributeCollectorKt;

// Routes to one of several composables, selected by kind, passing the captured flags.
public final class ComponentRenderLambda
implements Function2 {
    /**
     * Passed through untouched as the first argument of every target.
     */
    public final int flags;
    /**
     * Values 0 to 22 select explicit targets; 23 and above, and any negative value, select the
     * default branch.
     */
    public final int kind;

    /**
     * Parameter order is flags then kind. Both are ints, so a swapped call compiles silently and
     * picks another target.
     */
    public ComponentRenderLambda(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Runs for any kind not listed below, for example 23 or -1.
            default: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return ListAttributeCollectorKt.b(this.flags, composer, changed);
            }
            // Cases 21 and 22 appear out of numeric order. A switch matches by value, so the order
            // of the labels has no effect on which branch runs.
            case 21: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return IntercomButtonKt.d(this.flags, composer, changed);
            }
            case 22: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return PreviewTopBarKt.d(this.flags, composer, changed);
            }
            case 20: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return CreateTicketContentScreenKt.a(this.flags, composer, changed);
            }
            case 19: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return TicketTimelineCardKt.c(this.flags, composer, changed);
            }
            case 18: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return TicketDetailContentKt.h(this.flags, composer, changed);
            }
            case 17: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return ShortTextQuestionKt.h(this.flags, composer, changed);
            }
            case 16: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return StarRatingKt.b(this.flags, composer, changed);
            }
            case 15: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return ChoicePillKt.e(this.flags, composer, changed);
            }
            case 14: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return SurveyCtaButtonComponentKt.e(this.flags, composer, changed);
            }
            case 13: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return QuestionHeaderComponentKt.a(this.flags, composer, changed);
            }
            // Kind 12 calls TextBlockKt.d here, whereas ComponentPreviewLambda maps kind 12 to
            // TextBlockKt.n. An instance must therefore be built with the kind numbering of its
            // own class.
            case 12: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return TextBlockKt.d(this.flags, composer, changed);
            }
            // Kind 11 likewise reaches HomeHeaderBackdropKt.b here but HomeHeaderBackdropKt.f in
            // ComponentPreviewLambda.
            case 11: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return HomeHeaderBackdropKt.b(this.flags, composer, changed);
            }
            case 10: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return ArticleResultRowComponentKt.c(this.flags, composer, changed);
            }
            case 9: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return TicketStatusRowKt.a(this.flags, composer, changed);
            }
            case 8: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return PostCardRowKt.a(this.flags, composer, changed);
            }
            case 7: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return BottomBarButtonComponentKt.f(this.flags, composer, changed);
            }
            case 6: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return MessageMetadataKt.b(this.flags, composer, changed);
            }
            case 5: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return TopActionBarKt.f(this.flags, composer, changed);
            }
            case 4: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return SearchBrowseCardKt.c(this.flags, composer, changed);
            }
            case 3: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return FooterNoticeKt.e(this.flags, composer, changed);
            }
            // BotAndHumansFacePileKt is reached at kind 2 here, through member e, and at kind 4 in
            // ComponentPreviewLambda, through member b.
            case 2: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return BotAndHumansFacePileKt.e(this.flags, composer, changed);
            }
            // Kinds 1 and 0 are the only branches that call into this app's energy feature; all
            // the others call functions from the io.intercom SDK packages.
            case 1: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return MockEnergyEditorKt.invokePreview(this.flags, composer, changed);
            }
            // An empty case 0 falls out of the switch to the shared call below. Without this
            // label, kind 0 would be handled by the default branch.
            case 0: 
        }
        // Only kind 0 gets here, since every other branch returns.
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        return EnergyInfoBottomSheetKt.invokeEnergySeasonInfoBottomSheet(this.flags, composer, changed);
    }
}
