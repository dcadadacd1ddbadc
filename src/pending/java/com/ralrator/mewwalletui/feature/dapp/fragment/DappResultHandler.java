/*
 * Turns a fragment handler into a Function1. Kind 0 expects a DappTransaction and opens the
 * send-transaction screen, and any other kind expects signed transaction bytes. The argument is
 * cast by kind, so a value of the wrong type throws ClassCastException.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment;

import functions.Function1;

import com.ralrator.mewwalletui.feature.dapp.data.DappTransaction;

public final class DappResultHandler implements Function1 {

    public final int kind;
    public final DappWebViewFragment fragment;

    public DappResultHandler(DappWebViewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object data) {
        Object returnValue;
        switch (kind) {
            case 0:
                returnValue = DappWebViewFragment.showSendTransaction(fragment, (DappTransaction) data);
                break;
            default:
                returnValue = DappWebViewFragment.onTransactionSigned(fragment, (byte[]) data);
                break;
        }
        return returnValue;
    }
}
