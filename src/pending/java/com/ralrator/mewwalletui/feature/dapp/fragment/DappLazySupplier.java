/*
 * Supplies a fragment action lazily as a Function0: kind 0 shows the SSL error, any other kind
 * goes back from search, and invoke returns whatever the chosen static fragment method returns.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment;

import functions.Function0;

public final class DappLazySupplier implements Function0 {

    public final int kind;
    public final DappWebViewFragment fragment;

    public DappLazySupplier(DappWebViewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object returnValue;
        switch (kind) {
            case 0:
                returnValue = DappWebViewFragment.showSslError(fragment);
                break;
            default:
                returnValue = DappWebViewFragment.goBackFromSearch(fragment);
                break;
        }
        return returnValue;
    }
}
