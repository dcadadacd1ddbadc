/*
 * Captures a key and an id, and passes them, with a PairingSession argument, to
 * VerifyPublicKeyQueries.c.
 */
package com.valtatix.android.sdk.storage.data.dao;

import functions.Function1;

import db.PairingSession;

public final class VerifyPublicKeyFunction implements Function1 {

    public final String key;

    public final long id;

    public VerifyPublicKeyFunction(String key, long id) {
        this.key = key;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        PairingSession it = (PairingSession) obj;
        String key = this.key;
        // The id goes first and the key second, the reverse of the constructor's parameter order.
        return VerifyPublicKeyQueries.c(this.id, key, it);
    }
}
