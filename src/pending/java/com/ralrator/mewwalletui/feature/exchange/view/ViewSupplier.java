/*
 * Wraps another zero-argument callback and on invoke passes it to a static handler chosen by
 * classId: NotEnoughToSwapView.handleFundClick for 0, WalletHeaderKt.walletAccountAvatarClick for
 * 1, and HomeItemKt.e for any other id. It returns that handler's result.
 */
package com.ralrator.mewwalletui.feature.exchange.view;

import com.ralrator.mewwalletui.feature.wallet.presentation.section.WalletHeaderKt;

import io.intercom.android.sdk.m5.components.HomeItemKt;

import Re.a_2;

public final class ViewSupplier implements a_2 {
    public final int classId;
    public final a_2 action;

    public ViewSupplier(int classId, a_2 action) {
        this.classId = classId;
        this.action = action;
    }

    // classId selects which wrapped callback this instance stands for
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return NotEnoughToSwapView.handleFundClick(this.action);
            case 1:
                return WalletHeaderKt.walletAccountAvatarClick(this.action);
            default:
                return HomeItemKt.e(this.action);
        }
    }
}
