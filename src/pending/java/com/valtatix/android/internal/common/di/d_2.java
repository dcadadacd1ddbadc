/*
 * Passes the route and the response, with the stored name and scope, to CoreNetworkModuleKt.f and
 * returns the A_2 it builds.
 */
package com.valtatix.android.internal.common.di;

import nf.A_2;
import nf.H_2;
import nf.K_2;

public final class d_2 implements nf.c_2 {
    public final String b;
    public final ig.a_2 c;

    public d_2(ig.a_2 scope, String name) {
        this.b = name;
        this.c = scope;
    }

    @Override
    public final A_2 a(K_2 route, H_2 response) {
        return CoreNetworkModuleKt.f(b, c, route, response);
    }
}
