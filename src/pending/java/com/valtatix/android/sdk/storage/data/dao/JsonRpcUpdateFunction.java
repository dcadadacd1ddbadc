/*
 * Exposes JsonRpcHistoryQueries.g as a six-argument function by casting its arguments to a Long,
 * four Strings and a TransportType in order.
 */
package com.valtatix.android.sdk.storage.data.dao;

import functions.Function6;

import com.valtatix.android.internal.common.model.TransportType;

public final class JsonRpcUpdateFunction implements Function6 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return JsonRpcHistoryQueries.g((Long) p0, (String) p1, (String) p2, (String) p3, (String) p4, (TransportType) p5);
    }
}
