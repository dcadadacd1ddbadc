/*
 * Wraps another zero-argument callback and on invoke passes it to a static handler chosen by
 * classId: SelectAccountView.actionClicked for 0, GifGridKt.e for 1, HomeScreenKt.a for 2, and
 * StakingButtonHolder.subscribeInternalAction otherwise. It returns that handler's result.
 */
package com.ralrator.mewwalletui.feature.exchange.view;

import com.ralrator.mewwalletui.feature.earn.adapter.holder.StakingButtonHolder;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt;
import io.intercom.android.sdk.m5.home.ui.HomeScreenKt;

import Re.a_2;

public final class ViewSupplierFactory implements a_2 {
    public final int classId;
    public final a_2 action;

    public ViewSupplierFactory(int classId, a_2 action) {
        this.classId = classId;
        this.action = action;
    }

    // classId selects which wrapped callback this instance stands for
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SelectAccountView.actionClicked(this.action);
            case 1:
                return GifGridKt.e(this.action);
            case 2:
                return HomeScreenKt.a(this.action);
            // Every id above 2, and any negative id, takes this branch.
            default:
                return StakingButtonHolder.subscribeInternalAction(this.action);
        }
    }
}
