/*
 * Zero-argument callback whose invoke returns one of five results, chosen by the variant fixed at
 * construction: the legacy event bridge, two static factory results, the shared H_2.a value, or a
 * new f_2.
 */
package com.ralrator.mewwalletui.core.navigation;

import Ce.H_2;

import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;

import io.intercom.android.sdk.post.PostActivityV2;

import y.f_2;

public final class NavigationProvider implements Re.a_2 {
    public final int variant;

    public NavigationProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return LocalLegacyEventBridgeKt.requireLegacyEventBridge();
            case 1:
                return RelayJsonRpcInteractorInterface.s();
            case 2:
                return PostActivityV2.m();
            case 3:
                return H_2.a;
            // Negative variants and any variant above 3 also land here, so an unexpected value
            // yields a fresh f_2 rather than an exception.
            default:
                return new f_2();
        }
    }
}
