/*
 * Wraps another zero-argument callback. invoke passes it to TokenInputView.showAssetListAction for
 * classId 0, or to HomeHeaderKt.b for any other id, and returns that call's result.
 */
package com.ralrator.mewwalletui.feature.exchange.view;

import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;

import Re.a_2;

public final class HeaderSupplier implements a_2 {
    public final int classId;
    public final a_2 action;

    public HeaderSupplier(int classId, a_2 action) {
        this.classId = classId;
        this.action = action;
    }

    // classId selects which wrapped callback this instance stands for
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return TokenInputView.showAssetListAction(this.action);
            default:
                return HomeHeaderKt.b(this.action);
        }
    }
}
