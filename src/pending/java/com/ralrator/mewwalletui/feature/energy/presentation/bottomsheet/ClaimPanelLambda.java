/*
 * Holds four untyped arguments and two int masks. On invoke it forwards them, with the Composer
 * and the caller's Integer, to one of three render functions chosen by branch. The Object slots
 * are cast only inside invoke, so a mismatched argument order at construction fails with
 * ClassCastException when the callback runs, not when it is built.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralrator.mewwalletkit.bip.bip44.Address;

import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClaimPanelLambda implements Function2 {
    public final int branch;
    /**
     * Slots first to fourth map by position to the target's first four parameters. Their expected
     * types depend on branch; for branch 0 they are Address, String, String and
     * ConfirmClaimViewModel.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedBits;
    public final int changedBits2;

    public ClaimPanelLambda(Object first, Object second, Object third, Object fourth, int intValue, int intValue2, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = intValue;
        this.changedBits2 = intValue2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Branch 0 reaches ConfirmClaimBottomSheetKt, 1 reaches GifGridKt.c, and any other value
        // reaches NewConversationCardKt.c. Unboxing a null second argument throws
        // NullPointerException.
        switch (this.branch) {
            case 0:
                Composer it = (Composer) object;
                int changed = ((Integer) object2).intValue();
                return ConfirmClaimBottomSheetKt.confirmClaimBottomSheetContent((Address) this.first, (String) this.second, (String) this.third, (ConfirmClaimViewModel) this.fourth, this.changedBits, this.changedBits2, it, changed);
            case 1:
                Composer it2 = (Composer) object;
                int changed2 = ((Integer) object2).intValue();
                return GifGridKt.c((Modifier) this.first, (List) this.second, (Function1) this.third, (Function1) this.fourth, this.changedBits, this.changedBits2, it2, changed2);
            default:
                Composer it3 = (Composer) object;
                int changed3 = ((Integer) object2).intValue();
                return NewConversationCardKt.c((HomeCards.HomeNewConversationData) this.first, (List) this.second, (AvatarWrapper) this.third, (Function0) this.fourth, this.changedBits, this.changedBits2, it3, changed3);
        }
    }
}
