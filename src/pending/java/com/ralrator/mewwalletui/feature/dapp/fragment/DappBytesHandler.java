/*
 * Captures a fragment, a long stamp and a byte array so that a later callback delivering another
 * byte array can pass all four to the fragment's decrypt-result handler and return its result.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment;

import functions.Function1;

public final class DappBytesHandler implements Function1 {

    public final byte[] bytes;
    public final DappWebViewFragment fragment;
    public final long stamp;

    public DappBytesHandler(DappWebViewFragment fragment, long stamp, byte[] bytes) {
        this.bytes = bytes;
        this.fragment = fragment;
        this.stamp = stamp;
    }

    @Override
    public final Object invoke(Object data) {
        byte[] decoded = (byte[]) data;
        DappWebViewFragment fragmentRef = fragment;
        return DappWebViewFragment.onDecryptResult(bytes, fragmentRef, stamp, decoded);
    }
}
