/*
 * Pairs a captured target with a kind so it can be called with a PairingSession. Kind 0 treats the
 * target as a GetJsonRpcRecordsByTopicQuery. Any other kind treats it as a String passed to
 * PushMessageQueries.e.
 */
package com.valtatix.android.sdk.storage.data.dao;

import functions.Function1;

import db.PairingSession;

/** Binds query parameters to a statement, using the binder chosen by {@code kind}. */
public final class JsonRpcRecordsFunction implements Function1 {

    public final int kind;

    /**
     * Held as Object because its type depends on kind. The cast in invoke throws
     * ClassCastException if the two do not agree.
     */
    public final Object target;

    public JsonRpcRecordsFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return JsonRpcHistoryQueries.GetJsonRpcRecordsByTopicQuery.a((JsonRpcHistoryQueries.GetJsonRpcRecordsByTopicQuery) target, (PairingSession) obj);
            default:
                return PushMessageQueries.e((String) target, (PairingSession) obj);
        }
    }
}
