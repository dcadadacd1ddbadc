/*
 * Adapts MetaDataQueries.c to a seven-argument function, casting its arguments to Strings, a List
 * and a trailing Boolean in that method's order.
 */
package com.valtatix.android.sdk.storage.data.dao;

import functions.Function7;

import java.util.List;

public final class MetaDataInsertFunction implements Function7 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return MetaDataQueries.c((String) p0, (String) p1, (String) p2, (List) p3, (String) p4, (String) p5,
                (Boolean) p6);
    }
}
