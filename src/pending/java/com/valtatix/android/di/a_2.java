/*
 * Two-argument function whose branch is fixed by the constructor used. The source-and-name form
 * casts the arguments to a scope and parameters and forwards them, with the stored source and
 * name, to CoreStorageModuleKt.a. The item form calls the stored scope's a with the item, the
 * composer argument and I0_2.V(1), then returns H_2.a.
 */
package com.valtatix.android.di;

import Ce.H_2;

import D0.I0_2;

import Re.p_2;

import U0.l_2;

import n0.d_2;
import n0.f_2;

public final class a_2 implements p_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(t5.f_2 source, String name) {
        a = 0;
        this.b = source;
        this.c = name;
    }

    public a_2(f_2 itemScope, d_2 item, int flags) {
        a = 1;
        this.b = itemScope;
        this.c = item;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.a) {
            case 0:
                ig.a_2 scope = (ig.a_2) first;
                eg.a_2 parameters = (eg.a_2) second;
                return CoreStorageModuleKt.a((t5.f_2) this.b, (String) this.c, scope, parameters);
            default:
                l_2 composer = (l_2) first;
                ((Integer) second).intValue();
                int changed = I0_2.V(1);
                ((f_2) this.b).a((d_2) this.c, composer, changed);
                return H_2.a;
        }
    }
}
