/*
 * Interceptor that hands the chain, cast to sf.f_2, and the stored scope to AppKitModuleKt.k for
 * kind 0 and to CoreNetworkModuleKt.i for any other kind.
 */
package com.valtatix.android.internal.common.di;

import nf.H_2;
import nf.v_2;

import sf.f_2;

public final class a_2 implements v_2 {
    public final int a;
    public final ig.a_2 b;

    public a_2(ig.a_2 scope, int kind) {
        a = kind;
        this.b = scope;
    }

    @Override
    public final H_2 intercept(v_2.a_2 chain) {
        switch (a) {
            case 0:
                return AppKitModuleKt.k(b, (f_2) chain);
            default:
                return CoreNetworkModuleKt.i(b, (f_2) chain);
        }
    }
}
