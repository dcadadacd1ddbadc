/*
 * Forwards a callback value with the captured stamp. Kind 0 treats the value as a String and the
 * target as the fragment for a successful message signature. Any other kind treats it as a
 * BigInteger gas estimate for the view model, and both casts must fit the kind.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment;

import functions.Function1;

import com.ralrator.mewwalletui.feature.dapp.viewmodel.DappWebViewViewModel;

import java.math.BigInteger;

public final class DappValueHandler implements Function1 {

    public final int kind;
    public final Object target;
    public final long stamp;

    public DappValueHandler(int kind, long stamp, Object target) {
        this.kind = kind;
        this.target = target;
        this.stamp = stamp;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return DappWebViewFragment.onSignMessageSucceeded((DappWebViewFragment) target, stamp, (String) value);
            default:
                return DappWebViewViewModel.onEstimatedGasReceived((DappWebViewViewModel) target, stamp, (BigInteger) value);
        }
    }
}
