/*
 * Routes a render call to one of twenty-four functions by a branch number fixed at construction.
 * Each target receives the captured mask, the Composer and the Integer supplied to invoke. Nothing
 * else is captured, so the class fits any target that needs only those three inputs. Cases 0 to 3
 * reach energy and wallet functions in this app, cases 4 to 22 reach library components, and the
 * default reaches BooleanAttributeCollectorKt.c.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;

import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.EthFeeTypeBottomSheetKt;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.BalanceCardKt;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.FilledChartKt;

import io.intercom.android.sdk.m5.components.AvatarGroupKt;
import io.intercom.android.sdk.m5.components.ConversationEndedCardKt;
import io.intercom.android.sdk.m5.components.EmptyStateKt;
import io.intercom.android.sdk.m5.components.PoweredByBadgeKt;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.conversation.ui.components.HeaderMenuItemRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.SoundWaveVisualizationKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.MergedConversationRowKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt;
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadProgressComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingQuestionKt;
import io.intercom.android.sdk.tickets.list.ui.TicketsErrorScreenKt;
import io.intercom.android.sdk.ui.component.IntercomTopBarKt;
import io.intercom.android.sdk.views.compose.BooleanAttributeCollectorKt;

import kotlin.jvm.functions.Function2;

public final class PresenceComponentLambda implements Function2 {
    /**
     * Read on every invoke. Since it is final, a given instance calls the same target each time.
     */
    public final int branch;
    /**
     * Forwarded untouched as the first argument to the chosen target. This class neither reads nor
     * combines it.
     */
    public final int changedBits;

    public PresenceComponentLambda(int intValue, int branch) {
        this.branch = branch;
        this.changedBits = intValue;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Values outside 0 to 22, such as 23 or -1, fall to default instead of throwing. A new
        // explicit case changes the target for any caller that relied on that fall-through.
        switch (this.branch) {
            case 0:
                Composer composer0 = (Composer) object;
                // Each case casts object to Composer and unboxes object2. A null Integer throws
                // NullPointerException, and a wrong type throws ClassCastException, before the
                // target runs.
                int changed0 = ((Integer) object2).intValue();
                // Example: branch 0 calls EnergyBoostBottomSheetKt.PreviewEntry, from the same
                // class whose action item EnergyBoostFeeLambda renders in its branch 0.
                return EnergyBoostBottomSheetKt.PreviewEntry(this.changedBits, composer0, changed0);
            case 1:
                Composer composer1 = (Composer) object;
                int changed1 = ((Integer) object2).intValue();
                // Branch 1 reaches the fee-type sheet in the fee subpackage, beside
                // renderFeeTypeContent, which EnergyBoostFeeLambda calls.
                return EthFeeTypeBottomSheetKt.previewSheet(this.changedBits, composer1, changed1);
            case 2:
                Composer composer2 = (Composer) object;
                int changed2 = ((Integer) object2).intValue();
                // Branches 2 and 3 reach wallet-section functions rather than energy ones, so this
                // dispatcher is shared across features.
                return BalanceCardKt.updateLottieEnergyAvailable(this.changedBits, composer2, changed2);
            case 3:
                Composer composer3 = (Composer) object;
                int changed3 = ((Integer) object2).intValue();
                return FilledChartKt.chartLoaderContentWrapper(this.changedBits, composer3, changed3);
            case 4:
                Composer composer4 = (Composer) object;
                int changed4 = ((Integer) object2).intValue();
                // Branches 4 to 22 call library members with single-letter names, used as they
                // stand. Each takes the mask, Composer and Integer in that order.
                return AvatarGroupKt.b(this.changedBits, composer4, changed4);
            case 5:
                Composer composer5 = (Composer) object;
                int changed5 = ((Integer) object2).intValue();
                // ConversationEndedCardKt, AvatarGroupKt, AvatarIconKt and others here also appear
                // in ComponentDispatchLambda with different member letters. The two classes are
                // not interchangeable by branch number.
                return ConversationEndedCardKt.a(this.changedBits, composer5, changed5);
            case 6:
                Composer composer6 = (Composer) object;
                int changed6 = ((Integer) object2).intValue();
                return EmptyStateKt.c(this.changedBits, composer6, changed6);
            case 7:
                Composer composer7 = (Composer) object;
                int changed7 = ((Integer) object2).intValue();
                return PoweredByBadgeKt.a(this.changedBits, composer7, changed7);
            case 8:
                Composer composer8 = (Composer) object;
                int changed8 = ((Integer) object2).intValue();
                return TicketHeaderKt.c(this.changedBits, composer8, changed8);
            case 9:
                Composer composer9 = (Composer) object;
                int changed9 = ((Integer) object2).intValue();
                return AvatarIconKt.k(this.changedBits, composer9, changed9);
            case 10:
                Composer composer10 = (Composer) object;
                int changed10 = ((Integer) object2).intValue();
                return HeaderMenuItemRowKt.g(this.changedBits, composer10, changed10);
            case 11:
                Composer composer11 = (Composer) object;
                int changed11 = ((Integer) object2).intValue();
                return MessageListKt.i(this.changedBits, composer11, changed11);
            case 12:
                Composer composer12 = (Composer) object;
                int changed12 = ((Integer) object2).intValue();
                return SoundWaveVisualizationKt.a(this.changedBits, composer12, changed12);
            case 13:
                Composer composer13 = (Composer) object;
                int changed13 = ((Integer) object2).intValue();
                return ExpandedTeamPresenceLayoutKt.e(this.changedBits, composer13, changed13);
            case 14:
                Composer composer14 = (Composer) object;
                int changed14 = ((Integer) object2).intValue();
                return MergedConversationRowKt.c(this.changedBits, composer14, changed14);
            case 15:
                Composer composer15 = (Composer) object;
                int changed15 = ((Integer) object2).intValue();
                return CollectionRowComponentKt.b(this.changedBits, composer15, changed15);
            case 16:
                Composer composer16 = (Composer) object;
                int changed16 = ((Integer) object2).intValue();
                // Branch 16 targets NewConversationCardKt.e, while ComponentDispatchLambda branch
                // 10 targets .f of the same class. Check the number against the right dispatcher
                // when wiring a call.
                return NewConversationCardKt.e(this.changedBits, composer16, changed16);
            case 17:
                Composer composer17 = (Composer) object;
                int changed17 = ((Integer) object2).intValue();
                return ChatFullNotificationKt.g(this.changedBits, composer17, changed17);
            case 18:
                Composer composer18 = (Composer) object;
                int changed18 = ((Integer) object2).intValue();
                // Branch 18 uses TextBlockKt.m, whereas ComponentDispatchLambda branch 12 uses
                // TextBlockKt.g.
                return TextBlockKt.m(this.changedBits, composer18, changed18);
            case 19:
                Composer composer19 = (Composer) object;
                int changed19 = ((Integer) object2).intValue();
                return FileUploadProgressComponentKt.a(this.changedBits, composer19, changed19);
            case 20:
                Composer composer20 = (Composer) object;
                int changed20 = ((Integer) object2).intValue();
                return NumericRatingQuestionKt.c(this.changedBits, composer20, changed20);
            case 21:
                Composer composer21 = (Composer) object;
                int changed21 = ((Integer) object2).intValue();
                return TicketsErrorScreenKt.c(this.changedBits, composer21, changed21);
            case 22:
                Composer composer22 = (Composer) object;
                int changed22 = ((Integer) object2).intValue();
                return IntercomTopBarKt.f(this.changedBits, composer22, changed22);
            default:
                Composer composer23 = (Composer) object;
                int changed23 = ((Integer) object2).intValue();
                // Reached for branch 23 and for every value not matched above, so a mistyped
                // branch renders this component rather than failing.
                return BooleanAttributeCollectorKt.c(this.changedBits, composer23, changed23);
        }
    }
}
