/*
 * Two-argument callback that holds three captured objects plus changed and defaults ints. invoke
 * picks one of three render functions by variant and passes it the objects, both ints, the first
 * argument cast to l_2 and the second unboxed from Integer. Variant 0 renders the snackbar host, 1
 * renders the blockchain selector, and any other value renders the in-app notification card from
 * three strings.
 */
package com.ralrator.mewwalletui.core.navigation.snackbar;

import Re.p_2;

import U0.l_2;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.BlockchainSelectorKt;

import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;

import k1.i_2;

public final class SnackbarComposableLambda implements p_2 {
    public final int variant;
    public final int changed;
    public final int defaults;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The objects come first, then changed, defaults and finally variant. Swapping the trailing
     * ints would silently select the wrong branch or hand wrong flags to the target.
     */
    public SnackbarComposableLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.variant = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                l_2 composer = (l_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return SnackbarHostKt.renderSnackbarHost((SnackbarRegistry) this.first, (SnackbarNavigator) this.second, (i_2) this.third, this.changed, this.defaults, composer, intValue);
            case 1:
                l_2 composer2 = (l_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return BlockchainSelectorKt.rerunBlockchainSelector((Blockchain) this.first, (Re.l_2) this.second, (i_2) this.third, this.changed, this.defaults, composer2, intValue2);
            // Any variant except 0 and 1, including negatives, casts all three objects to String,
            // so those captures must be strings or this branch throws ClassCastException.
            default:
                l_2 composer3 = (l_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return InAppNotificationCardKt.d((String) this.first, (String) this.second, (String) this.third, this.changed, this.defaults, composer3, intValue3);
        }
    }
}
