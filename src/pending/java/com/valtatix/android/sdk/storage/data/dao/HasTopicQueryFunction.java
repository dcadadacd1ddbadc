/*
 * Wraps a captured query and a kind so the query can be called with a PairingSession. Kind 0 casts
 * the query to HasTopicQuery and any other kind to GetVerifyContextByIdQuery, then the matching
 * static helper is called.
 */
package com.valtatix.android.sdk.storage.data.dao;

import functions.Function1;

import query.Query;

import db.PairingSession;

/** Binds a query's parameters to a statement, using the binder chosen by {@code kind}. */
public final class HasTopicQueryFunction implements Function1 {

    public final int kind;

    /**
     * Its subtype must match the kind given at construction, because the cast happens only when
     * invoke runs.
     */
    public final Query query;

    public HasTopicQueryFunction(Query query, int kind) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Query query = this.query;
        switch (kind) {
            case 0:
                return PairingQueries.HasTopicQuery.a((PairingQueries.HasTopicQuery) query, (PairingSession) obj);
            default:
                return VerifyContextQueries.GetVerifyContextByIdQuery.a((VerifyContextQueries.GetVerifyContextByIdQuery) query, (PairingSession) obj);
        }
    }
}
