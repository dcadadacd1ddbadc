/*
 * Binds an owner and an index to a one-argument callable. Kind 0 treats the owner as a
 * YearnSendViewModel and passes the index and the argument, as a String, to onInputChanged. Every
 * other kind treats the owner as an ActiveSessionsAdapter and passes the index and a
 * ConnectedSessionItem to onSessionClicked.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel;

import Re.l_2;

import com.ralrator.mewwalletui.feature.connect.adapter.ActiveSessionsAdapter;
import com.ralrator.mewwalletui.feature.wallet_connect.ConnectedSessionItem;

// Shared one-argument lambda carrying an index; kind selects the handler.
public final class SessionClickLambda implements l_2 {
    public final int kind;
    public final Object owner;
    public final int index;

    /**
     * The index comes first and the kind second. The owner's class must match the kind, or the
     * cast in invoke fails.
     */
    public SessionClickLambda(int index, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object a) {
        switch (kind) {
            case 0:
                return YearnSendViewModel.onInputChanged(((YearnSendViewModel) owner), index, (String) a);
            default:
                return ActiveSessionsAdapter.onSessionClicked(((ActiveSessionsAdapter) owner), index, (ConnectedSessionItem) a);
        }
    }
}
