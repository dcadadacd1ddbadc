package com.ralrator.mewwalletui.feature.wallet_connect;

import Ce.H_2;

import Re.l_2;

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo;
import com.valtatix.sign.client.Sign;

/**
 * One adapter serves two callbacks: kind 0 expects an ExtBalanceInfo item, and any other kind
 * expects a Throwable.
 */
public final class WcCallbackAdapter implements l_2 {
    public final int kind;
    public final l_2 delegate;

    public WcCallbackAdapter(l_2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object item) {
        // An item of the wrong type for the kind fails with ClassCastException.
        switch (kind) {
            case 0:
                // As in the sheet's account picker listener, the account goes to the delegate
                delegate.invoke((ExtBalanceInfo) item);
                return H_2.a;
            default:
                {
                    // Wraps the failure so the listener receives it as an error model
                    Throwable throwable = (Throwable) item;
                    Sign.Model.Error error = new Sign.Model.Error(throwable);
                    delegate.invoke(error);
                    return H_2.a;
                }
        }
    }
}
