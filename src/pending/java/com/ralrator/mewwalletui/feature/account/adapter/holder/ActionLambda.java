/*
 * One zero-argument callable that stands in for many small actions. Each instance captures a kind
 * code and two objects. invoke switches on kind, casts the two objects to the types that branch
 * expects and forwards them to a static helper, returning that helper's result. Kinds outside 0–8
 * fall to a default branch that calls first as a one-argument function.
 */
package com.ralrator.mewwalletui.feature.account.adapter.holder;

import core.Unit;

import functions.Function0;

import functions.Function1;

import U0.q0_2;

import android.content.Context;

import com.ralrator.mewwalletbl.data.AppLanguage;
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionComponent;
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade;
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo;
import com.ralrator.mewwalletui.feature.account.data.TxnInfo;
import com.ralrator.mewwalletui.feature.exchange.adapter.SwapTradesAdapter;
import com.ralrator.mewwalletui.feature.main.view.ContactSupportBanner;
import com.ralrator.mewwalletui.feature.market.adapter.MarketCollectionsAdapter;
import com.ralrator.mewwalletui.feature.send.fragment.BaseSendFragment;
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsLanguageFragment;
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletFragment;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.m5.conversation.utils.audio.AudioPermissionHandlerKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;

import java.util.List;

public final class ActionLambda implements Function0 {
    /**
     * Selects the branch in invoke; it must agree with the runtime types of first and second, or
     * the casts there throw ClassCastException.
     */
    public final int kind;
    /**
     * First captured argument; its role and cast type depend on kind.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the values only; nothing is checked until invoke runs.
     */
    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Argument order is not uniform: kind 5 expects the language in first and the fragment in
        // second, while kind 4 expects the fragment first and a list second.
        switch (kind) {
            case 0:
                // Kind 0 hands the callback and the transaction info to the holder's helper, which
                // produces the return value.
                return AccountTransactionHolder.invokeCallback((Function1) first, (TxnInfo) second);
            case 1:
                return SwapTradesAdapter.SwapTradesHolder.invokeCallback((SwapTradesAdapter) first, (SwapTrade) second);
            case 2:
                return ContactSupportBanner.handleSupportClick((Context) first, (ContactSupportBanner.Feature) second);
            case 3:
                return MarketCollectionsAdapter.notifyBannerClick((MarketCollectionsAdapter) first, (MarketCollectionComponent.Banner) second);
            case 4:
                return BaseSendFragment.showAccountSelection((BaseSendFragment) first, (List) second);
            case 5:
                return SettingsLanguageFragment.applyLanguage((AppLanguage) first, (SettingsLanguageFragment) second);
            case 6:
                return WalletFragment.openPurchaseForAccount((WalletFragment) first, (ExtBalanceInfo) second);
            case 7:
                // Kinds 7 and 8 pass both objects unchanged, in stored order, to the listed
                // helpers.
                return AudioPermissionHandlerKt.d((Function0) first, (q0_2) second);
            case 8:
                return TeamPresenceComponentKt.c((ArticleViewState.TeamPresenceState) first, (Context) second);
            default:
                ((Function1) this.first).invoke((com.valtatix.sign.client.a_2.q_2) this.second);
                return Unit.INSTANCE;
        }
    }
}
