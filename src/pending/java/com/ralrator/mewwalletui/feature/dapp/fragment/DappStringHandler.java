/*
 * Receives a String and forwards it with the captured long stamp. Kind 0 reports a failed message
 * signing to the fragment, and any other kind reports a successful node request to the view model.
 * The target is typed Object so one class serves both owners, but it must match the kind.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment;

import functions.Function1;

import com.ralrator.mewwalletui.feature.dapp.viewmodel.DappWebViewViewModel;

public final class DappStringHandler implements Function1 {

    public final int kind;
    public final Object target;
    public final long stamp;

    public DappStringHandler(int kind, long stamp, Object target) {
        this.kind = kind;
        this.target = target;
        this.stamp = stamp;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return DappWebViewFragment.onSignMessageFailed((DappWebViewFragment) target, stamp, (String) value);
            default:
                return DappWebViewViewModel.onRequestNodeSucceeded((DappWebViewViewModel) target, stamp, (String) value);
        }
    }
}
