/*
 * Routes a parameterless composable call to one of nineteen targets picked by classId, passing
 * only the stored changed value, the Composer and the unboxed Integer. No captured arguments are
 * needed, so one class covers previews and a fixed sheet from the app's own screens as well as
 * many components of the imported io.intercom SDK. Values 0 to 17 each name one target. Every
 * other value, such as 18 or -3, falls through to the boolean attribute collector.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.reward;

import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.TradeHoldOfferRulesBottomSheetKt;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.PriceChartSectionKt;

import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;
import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.m5.components.TeamPresenceRowKt;
import io.intercom.android.sdk.m5.components.TopActionBarKt;
import io.intercom.android.sdk.m5.conversation.ui.components.LazyMessageListKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.PrivacyPolicyKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.DayDividerKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt;
import io.intercom.android.sdk.m5.home.ui.components.ExternalLinkCardKt;
import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileAttachmentListKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt;
import io.intercom.android.sdk.tickets.TicketDetailsLoadingScreenKt;
import io.intercom.android.sdk.views.compose.BooleanAttributeCollectorKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class RewardComponentLambda implements Function2 {
    // selects the composable that invoke forwards to
    public final int classId;
    /**
     * Forwarded as is to whichever target runs.
     */
    public final int changed;

    /**
     * Takes changed first and classId second; new RewardComponentLambda(0, 2) draws the welcome
     * chart preview.
     */
    public RewardComponentLambda(int i, int i2) {
        this.classId = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast is done once up front because every branch needs it. A non-Composer
        // first argument fails before any target runs.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Branches 0 to 2 call composables in the app's own packages, while 3 to 17 and the
        // default call the SDK. Each instance carries a number fixed at construction, so
        // renumbering existing cases would redirect those instances to different targets.
        switch (this.classId) {
            case 0:
                return RewardEnergyContentKt.invokePreview(this.changed, composer, intValue);
            case 1:
                return TradeHoldOfferRulesBottomSheetKt.renderRulesSheet(this.changed, composer, intValue);
            case 2:
                return PriceChartSectionKt.onPreviewWelcomeChart(this.changed, composer, intValue);
            case 3:
                return ReactionsComponentKt.d(this.changed, composer, intValue);
            case 4:
                return ConversationItemKt.f(this.changed, composer, intValue);
            case 5:
                return FooterNoticeKt.f(this.changed, composer, intValue);
            case 6:
                return TeamPresenceRowKt.b(this.changed, composer, intValue);
            case 7:
                return TopActionBarKt.i(this.changed, composer, intValue);
            case 8:
                return LazyMessageListKt.b(this.changed, composer, intValue);
            case 9:
                return MessageComposerKt.f(this.changed, composer, intValue);
            case 10:
                return PrivacyPolicyKt.b(this.changed, composer, intValue);
            case 11:
                return DayDividerKt.a(this.changed, composer, intValue);
            case 12:
                return ArticleRowComponentKt.b(this.changed, composer, intValue);
            case 13:
                return ExternalLinkCardKt.a(this.changed, composer, intValue);
            case 14:
                return TextBlockKt.e(this.changed, composer, intValue);
            case 15:
                return FileAttachmentListKt.d(this.changed, composer, intValue);
            case 16:
                return ShortTextQuestionKt.b(this.changed, composer, intValue);
            case 17:
                // Branch 17 reaches the ticket details loading screen's form that takes no
                // Modifier. This differs from the Modifier form called by AnimationContentLambda's
                // default branch.
                return TicketDetailsLoadingScreenKt.a(this.changed, composer, intValue);
            // Any classId above 17 or below 0 ends here.
            default:
                return BooleanAttributeCollectorKt.j(this.changed, composer, intValue);
        }
    }
}
