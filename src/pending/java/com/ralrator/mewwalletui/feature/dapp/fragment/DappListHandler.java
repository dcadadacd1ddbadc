/*
 * One-argument callback bound to the fragment whose argument type depends on kind. With 0 it
 * expects a List of requests to cancel, and otherwise a String of signed transaction hex for the
 * signed handler; the static method's result is returned.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment;

import functions.Function1;

import java.util.List;

public final class DappListHandler implements Function1 {

    public final int kind;
    public final DappWebViewFragment fragment;

    public DappListHandler(DappWebViewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object data) {
        Object returnValue;
        switch (kind) {
            case 0:
                returnValue = DappWebViewFragment.cancelRequests(fragment, (List) data);
                break;
            default:
                returnValue = DappWebViewFragment.onTransactionSignedHex(fragment, (String) data);
                break;
        }
        return returnValue;
    }
}
