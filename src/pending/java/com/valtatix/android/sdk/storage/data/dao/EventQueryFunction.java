/*
 * Adapts EventQueries.e to an eleven-argument function by casting each positional argument to the
 * type that method takes.
 */
package com.valtatix.android.sdk.storage.data.dao;

import functions.Function11;

import java.util.List;

public final class EventQueryFunction implements Function11 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) {
        // The slots are fixed, so a value passed in the wrong position fails its cast with
        // ClassCastException.
        return EventQueries.e((Long) p0, (String) p1, (Long) p2, (String) p3, (String) p4, (String) p5, (List) p6,
                (Long) p7, (String) p8, (String) p9, (String) p10);
    }
}
