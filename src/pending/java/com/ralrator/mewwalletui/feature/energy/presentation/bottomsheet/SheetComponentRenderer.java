/*
 * Dispatches a two-argument call to one of seventeen functions, chosen by kind, each of which
 * takes only the stored changed value plus the caller's Composer and Integer. Kinds 0 to 2 target
 * functions in the application's feature packages, and kinds 3 onward target functions in
 * io.intercom.android.sdk packages. The instance stores no content, so kind alone decides which
 * function is called.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import com.ralrator.mewwalletui.feature.energy.presentation.intro.IntroStepKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui.CollectiblesScreenKt;

import androidx.compose.runtime.Composer;
import io.intercom.android.sdk.m5.components.AvatarTriangleGroupKt;
import io.intercom.android.sdk.m5.components.IntercomErrorScreenKt;
import io.intercom.android.sdk.m5.components.TopActionBarKt;
import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.BottomBarButtonComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterLoadingScreenKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.LongTextQuestionKt;
import io.intercom.android.sdk.tickets.TicketDetailContentKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardKt;
import io.intercom.android.sdk.ui.component.IntercomButtonKt;
import io.intercom.android.sdk.views.compose.AttributeCollectorCardKt;
import io.intercom.android.sdk.views.compose.ListAttributeCollectorKt;
import kotlin.jvm.functions.Function2;

public final class SheetComponentRenderer implements Function2 {
    /**
     * Selects the target. Values 0 to 15 each match one case, and any other value, such as 16 or
     * -1, calls ListAttributeCollectorKt.e.
     */
    public final int kind;
    /**
     * Handed unchanged to whichever function kind picks; this class never reads or alters it.
     */
    public final int changed;

    /**
     * Argument order is changed, kind, which is the reverse of the field order. Because both are
     * ints, swapping them still compiles but picks a different target: new
     * SheetComponentRenderer(3, 0) calls SelectRewardBottomSheetKt.rerenderPreview with changed 3,
     * while new SheetComponentRenderer(0, 3) calls AvatarTriangleGroupKt.d with changed 0.
     */
    public SheetComponentRenderer(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0:
                return SelectRewardBottomSheetKt.rerenderPreview(this.changed, (Composer)param1, (Integer)param2);
            case 1:
                return IntroStepKt.invokeTextBlock(this.changed, (Composer)param1, (Integer)param2);
            case 2:
                return CollectiblesScreenKt.renderLoadingContent(this.changed, (Composer)param1, (Integer)param2);
            // From this case on, every target lives under io.intercom.android.sdk, so the same
            // class also dispatches to library functions.
            case 3:
                return AvatarTriangleGroupKt.d(this.changed, (Composer)param1, (Integer)param2);
            case 4:
                return IntercomErrorScreenKt.b(this.changed, (Composer)param1, (Integer)param2);
            case 5:
                return TopActionBarKt.b(this.changed, (Composer)param1, (Integer)param2);
            case 6:
                return InlineSourcesSheetContentKt.c(this.changed, (Composer)param1, (Integer)param2);
            case 7:
                return BottomBarButtonComponentKt.c(this.changed, (Composer)param1, (Integer)param2);
            case 8:
                return HelpCenterLoadingScreenKt.b(this.changed, (Composer)param1, (Integer)param2);
            case 9:
                return HomeHeaderBackdropKt.e(this.changed, (Composer)param1, (Integer)param2);
            case 10:
                return SingleChoiceQuestionKt.c(this.changed, (Composer)param1, (Integer)param2);
            case 11:
                return LongTextQuestionKt.b(this.changed, (Composer)param1, (Integer)param2);
            case 12:
                return TicketDetailContentKt.d(this.changed, (Composer)param1, (Integer)param2);
            case 13:
                return TicketTimelineCardKt.b(this.changed, (Composer)param1, (Integer)param2);
            case 14:
                return IntercomButtonKt.a(this.changed, (Composer)param1, (Integer)param2);
            case 15:
                return AttributeCollectorCardKt.d(this.changed, (Composer)param1, (Integer)param2);
            default:
                return ListAttributeCollectorKt.e(this.changed, (Composer)param1, (Integer)param2);
        }
    }
}
