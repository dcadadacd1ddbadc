/*
 * One-argument function with two branches chosen by kind. Kind 0 casts the four stored objects and
 * passes them, with the argument as an r_2, to RelayJsonRpcInteractor.C. Any other kind ignores
 * the argument and builds a p0_2 from the last three stored objects.
 */
package com.valtatix.android.internal.common.json_rpc.domain.relay;

import Ce.r_2;

import H1.H0_2;

import Re.l_2;

import w0.D_2;
import w0.K_2;
import w0.W_2;
import w0.p0_2;
import w0.s0_2;

public final class d_2 implements l_2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public d_2(Object owner, Object session, Object callback, Object sink, int kind) {
        a = kind;
        b = owner;
        c = session;
        d = callback;
        e = sink;
    }

    @Override
    public final Object invoke(Object item) {
        switch (a) {
            case 0: {
                r_2 result = (r_2) item;
                return RelayJsonRpcInteractor.C((RelayJsonRpcInteractor) b, (ic.d_2) c,
                        (Re.a_2) d, (l_2) e, result);
            }
            default: {
                p0_2 newState = new p0_2((D_2) c, (H0_2) d, (s0_2) e);
                W_2 owner = (W_2) b;
                // The new state is stored in owner.d before the K_2 is built from owner.
                owner.d = newState;
                return new K_2(owner);
            }
        }
    }
}
