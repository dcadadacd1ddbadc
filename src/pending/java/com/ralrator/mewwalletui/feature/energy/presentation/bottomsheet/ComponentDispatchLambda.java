/*
 * Dispatches a render call to one of twenty functions, selected by an int branch fixed at
 * construction. Each target receives only the captured int mask, the Composer and the Integer
 * given to invoke. Instances carry no other state, so one class serves every target whose sole
 * inputs are the mask and composer, and the caller picks the target by number. Cases 0 to 2 reach
 * energy-feature functions, cases 3 to 18 reach library components, and every other value reaches
 * TextAttributeCollectorKt.h.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;

import com.ralrator.mewwalletui.feature.energy.presentation.component.HoldAndGetShimmerKt;
import com.ralrator.mewwalletui.feature.energy.presentation.intro.ErrorConvertDarkEnergyDialogKt;

import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;
import io.intercom.android.sdk.m5.components.AvatarGroupKt;
import io.intercom.android.sdk.m5.components.ConversationEndedCardKt;
import io.intercom.android.sdk.m5.components.HomeItemKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.SoundWaveVisualizationKt;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterErrorScreenKt;
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxEmptyScreenKt;
import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.TextInputPillKt;
import io.intercom.android.sdk.ui.component.IntercomTopBarKt;
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt;

import kotlin.jvm.functions.Function2;

public final class ComponentDispatchLambda implements Function2 {
    /**
     * Selects the target and is read on every invoke. Because it is final, an instance always
     * calls the same function.
     */
    public final int branch;
    /**
     * The mask supplied at the construction site, passed unchanged as the first argument of
     * whichever target runs. This class never reads or alters it.
     */
    public final int changedBits;

    public ComponentDispatchLambda(int intValue, int branch) {
        this.branch = branch;
        this.changedBits = intValue;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The switch covers every value only through default, so a branch of 19, 20 or -1 lands on
        // TextAttributeCollectorKt.h rather than failing. Adding an explicit case changes where
        // any construction site relying on that fall-through ends up.
        switch (this.branch) {
            case 0:
                Composer composer0 = (Composer) object;
                // Casting object to Composer and unboxing object2 happen per case. A null second
                // argument throws NullPointerException before the target is called, and a
                // non-Integer throws ClassCastException.
                int changed0 = ((Integer) object2).intValue();
                // Example: new ComponentDispatchLambda(mask, 0) renders through
                // ConfirmNonUsBottomSheetKt.restartPreview with that mask.
                return ConfirmNonUsBottomSheetKt.restartPreview(this.changedBits, composer0, changed0);
            case 1:
                Composer composer1 = (Composer) object;
                int changed1 = ((Integer) object2).intValue();
                // Branch 1 forwards to the shimmer preview in the energy component package.
                return HoldAndGetShimmerKt.previewContent(this.changedBits, composer1, changed1);
            case 2:
                Composer composer2 = (Composer) object;
                int changed2 = ((Integer) object2).intValue();
                // Branch 2 forwards to the dark-energy conversion error dialog preview.
                return ErrorConvertDarkEnergyDialogKt.previewErrorConvertDialog(this.changedBits, composer2, changed2);
            case 3:
                Composer composer3 = (Composer) object;
                int changed3 = ((Integer) object2).intValue();
                // Branches 3 through 18 call library members whose single-letter names are used as
                // they stand. Each gets the same three arguments in the same order.
                return ReactionsComponentKt.f(this.changedBits, composer3, changed3);
            case 4:
                Composer composer4 = (Composer) object;
                int changed4 = ((Integer) object2).intValue();
                return AvatarGroupKt.c(this.changedBits, composer4, changed4);
            case 5:
                Composer composer5 = (Composer) object;
                int changed5 = ((Integer) object2).intValue();
                return ConversationEndedCardKt.e(this.changedBits, composer5, changed5);
            case 6:
                Composer composer6 = (Composer) object;
                int changed6 = ((Integer) object2).intValue();
                return HomeItemKt.g(this.changedBits, composer6, changed6);
            case 7:
                Composer composer7 = (Composer) object;
                int changed7 = ((Integer) object2).intValue();
                return AvatarIconKt.n(this.changedBits, composer7, changed7);
            case 8:
                Composer composer8 = (Composer) object;
                int changed8 = ((Integer) object2).intValue();
                return SoundWaveVisualizationKt.d(this.changedBits, composer8, changed8);
            case 9:
                Composer composer9 = (Composer) object;
                int changed9 = ((Integer) object2).intValue();
                return HelpCenterErrorScreenKt.a(this.changedBits, composer9, changed9);
            case 10:
                Composer composer10 = (Composer) object;
                int changed10 = ((Integer) object2).intValue();
                // Branch 10 calls NewConversationCardKt.f. ClaimPanelLambda and
                // PresenceComponentLambda reach the same class through different members.
                return NewConversationCardKt.f(this.changedBits, composer10, changed10);
            case 11:
                Composer composer11 = (Composer) object;
                int changed11 = ((Integer) object2).intValue();
                return InboxEmptyScreenKt.d(this.changedBits, composer11, changed11);
            case 12:
                Composer composer12 = (Composer) object;
                int changed12 = ((Integer) object2).intValue();
                return TextBlockKt.g(this.changedBits, composer12, changed12);
            case 13:
                Composer composer13 = (Composer) object;
                int changed13 = ((Integer) object2).intValue();
                return ErrorComponentKt.b(this.changedBits, composer13, changed13);
            case 14:
                Composer composer14 = (Composer) object;
                int changed14 = ((Integer) object2).intValue();
                return MultipleChoiceQuestionKt.c(this.changedBits, composer14, changed14);
            case 15:
                Composer composer15 = (Composer) object;
                int changed15 = ((Integer) object2).intValue();
                return DropDownQuestionKt.d(this.changedBits, composer15, changed15);
            case 16:
                Composer composer16 = (Composer) object;
                int changed16 = ((Integer) object2).intValue();
                return NumericRatingQuestionKt.g(this.changedBits, composer16, changed16);
            case 17:
                Composer composer17 = (Composer) object;
                int changed17 = ((Integer) object2).intValue();
                return TextInputPillKt.c(this.changedBits, composer17, changed17);
            case 18:
                Composer composer18 = (Composer) object;
                int changed18 = ((Integer) object2).intValue();
                return IntercomTopBarKt.b(this.changedBits, composer18, changed18);
            default:
                Composer composer19 = (Composer) object;
                int changed19 = ((Integer) object2).intValue();
                // Reached for branch 19 and for every value the cases above do not match.
                return TextAttributeCollectorKt.h(this.changedBits, composer19, changed19);
        }
    }
}
