/*
 * Combines a captured target with a kind so one single-argument function can serve two uses. Kind
 * 0 pairs the target, as a GetAccountIdByIdentityQuery, with a PairingSession. Other kinds pair
 * it, as a Function3, with a SessionInfo.
 */
package com.valtatix.android.sdk.storage.data.dao;

import functions.Function1;
import functions.Function3;

import db.PairingSession;
import db.SessionInfo;

/** Binds query parameters or maps a result row, as chosen by {@code kind}. */
public final class IdentityQueryFunction implements Function1 {

    public final int kind;

    /**
     * Its type is checked only inside invoke, so a mismatch with kind shows up at call time, not
     * at construction.
     */
    public final Object target;

    public IdentityQueryFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return IdentitiesQueries.GetAccountIdByIdentityQuery.a((IdentitiesQueries.GetAccountIdByIdentityQuery) target, (PairingSession) obj);
            default:
                return PushMessageQueries.f((Function3) target, (SessionInfo) obj);
        }
    }
}
