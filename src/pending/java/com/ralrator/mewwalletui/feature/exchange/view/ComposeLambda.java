/*
 * Two-argument callback that re-invokes one of five composable functions with stored arguments
 * plus the composer and an int supplied at call time. The three constructors fill the same generic
 * fields: two take classId from the caller, and the one taking V_2 fixes it at 4. invoke casts
 * data, content and modifier back to the types the chosen function needs, so the constructor's
 * arguments must match classId or a ClassCastException follows.
 */
package com.ralrator.mewwalletui.feature.exchange.view;

import Ce.H_2;
import Ce.f_2;

import D0.I0_2;

import I8.h5_2;

import Re.a_2;
import Re.p_2;
import Re.q_2;

import U0.l_2;

import k1.i_2;

import w0.V_2;

import com.ralrator.mewwalletkit.bip.bip44.Address;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.WalletHeaderKt;

import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt;
import io.intercom.android.sdk.ui.component.IntercomCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;

public final class ComposeLambda implements p_2 {
    /**
     * For ids 0 to 3, changed and changed1 are passed through as given; id 4 uses changed as a
     * plain argument and derives its flags from changed1.
     */
    public final int changed;
    public final int changed1;
    public final int classId;
    public final Object data;
    public final Object content;
    public final Object modifier;

    public ComposeLambda(int changed, int changed1, int classId, f_2 content, Object data, i_2 modifier) {
        this.classId = classId;
        this.modifier = modifier;
        this.data = data;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public ComposeLambda(Object data, int changed, V_2 content, e1.f_2 modifier, int changed1) {
        this.classId = 4;
        this.data = data;
        this.changed = changed;
        this.content = content;
        this.modifier = modifier;
        this.changed1 = changed1;
    }

    /**
     * Takes classId last and stores obj as data and obj2 as content with no type check until
     * invoke.
     */
    public ComposeLambda(Object obj, Object obj2, i_2 modifier, int i, int i2, int i3) {
        this.classId = i3;
        this.data = obj;
        this.content = obj2;
        this.modifier = modifier;
        this.changed = i;
        this.changed1 = i2;
    }

    // classId selects which composable this instance re-invokes
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                l_2 composer = (l_2) obj;
                return TradeHoldSwapBannerKt.tradeHoldSwapBannerRestart((TradeHoldSwapBannerUi) this.data, (a_2) this.content, (i_2) this.modifier, this.changed, this.changed1, composer, ((Integer) obj2).intValue());
            case 1:
                l_2 composer2 = (l_2) obj;
                return WalletHeaderKt.walletAccountAvatarRestart((Address) this.data, (String) this.content, (i_2) this.modifier, this.changed, this.changed1, composer2, ((Integer) obj2).intValue());
            case 2:
                l_2 composer3 = (l_2) obj;
                return ArticleRowComponentKt.d((i_2) this.modifier, (CollectionDetailsRow.ArticleRow) this.data, (Re.l_2) this.content, this.changed, this.changed1, composer3, ((Integer) obj2).intValue());
            case 3:
                l_2 composer4 = (l_2) obj;
                return IntercomCardKt.b((i_2) this.modifier, (IntercomCardStyle.Style) this.data, (q_2) this.content, this.changed, this.changed1, composer4, ((Integer) obj2).intValue());
            default:
                l_2 composer5 = (l_2) obj;
                // Unlike ids 0 to 3, this case sets bit 1 in changed1 before I0_2.V (changed1 = 6
                // becomes 7), ignores the incoming int obj2, and returns H_2.a instead of the
                // callee's result.
                int changedFlags = I0_2.V(this.changed1 | 1);
                h5_2.d(this.data, this.changed, (V_2) this.content, (e1.f_2) this.modifier, composer5, changedFlags);
                return H_2.a;
        }
    }
}
