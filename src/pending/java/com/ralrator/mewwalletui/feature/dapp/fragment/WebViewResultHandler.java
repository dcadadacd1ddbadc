/*
 * Completes one of two request paths with the captured long stamp. Kind 0 passes a String response
 * to the fragment as an encryption public key to push, and any other kind passes a Failure to the
 * view model as a failed gas estimate. invoke returns the handler's result unchanged.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment;

import functions.Function1;

import com.ralrator.mewwalletbl.core.api.Failure;
import com.ralrator.mewwalletui.feature.dapp.viewmodel.DappWebViewViewModel;

public final class WebViewResultHandler implements Function1 {

    public final int kind;
    public final Object target;
    public final long stamp;

    public WebViewResultHandler(int kind, long stamp, Object target) {
        this.kind = kind;
        this.target = target;
        this.stamp = stamp;
    }

    @Override
    public final Object invoke(Object response) {
        Object resultValue;
        switch (kind) {
            case 0:
                resultValue = DappWebViewFragment.pushEncryptionPublicKey((DappWebViewFragment) target, stamp, (String) response);
                break;
            default:
                resultValue = DappWebViewViewModel.onEstimatedGasFailed((DappWebViewViewModel) target, stamp, (Failure) response);
                break;
        }
        return resultValue;
    }
}
