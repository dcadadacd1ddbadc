/*
 * Defers a call that carries the captured long stamp until run. Kind 0 makes the fragment choose
 * its default account, and any other kind makes a JS callback interface dispatch an accounts
 * request. The target is cast only in run, so it must match the kind.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment;

import com.ralrator.mewwalletui.feature.dapp.view.web3.JsCallbackInterface;

public final class DappDeferredRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final long stamp;

    public DappDeferredRunnable(int kind, long stamp, Object target) {
        this.kind = kind;
        this.target = target;
        this.stamp = stamp;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DappWebViewFragment.chooseDefaultAccount((DappWebViewFragment) target, stamp);
                break;
            default:
                JsCallbackInterface.dispatchRequestAccounts((JsCallbackInterface) target, stamp);
                break;
        }
    }
}
