/*
 * Stores three untyped arguments and two int masks. On invoke it forwards them, with the Composer
 * and the caller's Integer, to one of six render functions chosen by branch. The general
 * constructor takes the slots by position. The second constructor fixes branch 3 and places its
 * RowScope, String and Function0 into the slots that case 3 reads. Because every slot is Object,
 * types are checked only by the casts in invoke.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.FeeRowKt;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.FeeUiState;
import com.ralrator.mewwalletui.feature.energy.presentation.component.Season12BannerKt;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.QuickActionsSectionKt;

import io.intercom.android.sdk.m5.conversation.ui.components.AnswerInfoDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickRepliesKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.RowScope;

public final class RewardSectionLambda2 implements Function2 {
    public final int branch;
    /**
     * The meaning of first, second and third depends on the branch. Case 1 reads them as
     * FeeUiState, Function0 and Modifier, while the default reads first as the Modifier.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedBits;
    public final int changedBits2;

    public RewardSectionLambda2(Object first, Object second, Object third, int intValue, int intValue2, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedBits = intValue;
        this.changedBits2 = intValue2;
    }

    /**
     * Fixes branch 3. The RowScope goes into second and the String into first, so case 3 reads
     * them back in the order renderQuickAction takes them; swapping these slots would make case 3
     * throw ClassCastException.
     */
    public RewardSectionLambda2(RowScope stateSink, int intValue, String str, Function0 function0, int intValue2) {
        this.branch = 3;
        this.second = stateSink;
        this.changedBits = intValue;
        this.first = str;
        this.third = function0;
        this.changedBits2 = intValue2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Branches 0 to 4 are explicit; 5 and any other value reach QuickRepliesKt.g.
        switch (this.branch) {
            case 0:
                Composer it = (Composer) object;
                int changed = ((Integer) object2).intValue();
                return SelectRewardBottomSheetKt.rerenderSelectRewardBottomSheet((String) this.first, (String) this.second, (SelectRewardViewModel) this.third, this.changedBits, this.changedBits2, it, changed);
            case 1:
                Composer it2 = (Composer) object;
                int changed2 = ((Integer) object2).intValue();
                return FeeRowKt.FeeRowRestart((FeeUiState) this.first, (Function0) this.second, (Modifier) this.third, this.changedBits, this.changedBits2, it2, changed2);
            case 2:
                Composer it3 = (Composer) object;
                int changed3 = ((Integer) object2).intValue();
                return Season12BannerKt.invokeSeason12Banner((Function0) this.first, (Function0) this.second, (Modifier) this.third, this.changedBits, this.changedBits2, it3, changed3);
            case 3:
                Composer it4 = (Composer) object;
                int changed4 = ((Integer) object2).intValue();
                // Unlike the other cases, the first mask sits between the RowScope and the String
                // here, matching the renderQuickAction parameter order rather than placing both
                // masks after the objects.
                return QuickActionsSectionKt.renderQuickAction((RowScope) this.second, this.changedBits, (String) this.first, (Function0) this.third, this.changedBits2, it4, changed4);
            case 4:
                Composer it5 = (Composer) object;
                int changed5 = ((Integer) object2).intValue();
                return AnswerInfoDialogKt.f((String) this.first, (Function0) this.second, (Modifier) this.third, this.changedBits, this.changedBits2, it5, changed5);
            default:
                Composer it6 = (Composer) object;
                int changed6 = ((Integer) object2).intValue();
                // The default reads second as the List, third as the Function1 and first as the
                // Modifier, so callers using this branch must pass the Modifier first.
                return QuickRepliesKt.g((List) this.second, (Function1) this.third, (Modifier) this.first, this.changedBits, this.changedBits2, it6, changed6);
        }
    }
}
