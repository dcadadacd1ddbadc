/*
 * Holds a target and a queries object so one single-argument function can serve two branches. Kind
 * 0 reads them as a GetIdByTopicAndTypeQuery and its MetaDataQueries, given a PairingSession.
 * Other kinds read them as a Function6 and JsonRpcHistoryQueries, given a SessionInfo.
 */
package com.valtatix.android.sdk.storage.data.dao;

import functions.Function1;
import functions.Function6;

import query.QueryBase;

import db.PairingSession;
import db.SessionInfo;

/** Binds query parameters or maps a result row with the captured queries, as chosen by {@code kind}. */
public final class MetaDataIdFunction implements Function1 {

    public final int kind;

    public final Object target;

    /**
     * Typed as the common QueryBase and narrowed per branch, so its concrete class must agree with
     * kind.
     */
    public final QueryBase queries;

    public MetaDataIdFunction(Object target, QueryBase queries, int kind) {
        this.kind = kind;
        this.target = target;
        this.queries = queries;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PairingSession it = (PairingSession) obj;
                return MetaDataQueries.GetIdByTopicAndTypeQuery.a((MetaDataQueries.GetIdByTopicAndTypeQuery) this.target,
                        (MetaDataQueries) this.queries, it);
            default:
                // The cursor argument is passed last, after the captured function and history
                // queries.
                JsonRpcHistoryQueries historyQueries = (JsonRpcHistoryQueries) this.queries;
                SessionInfo cursor = (SessionInfo) obj;
                return JsonRpcHistoryQueries.q((Function6) this.target, historyQueries, cursor);
        }
    }
}
