/*
 * Adapts PushMessageQueries.a to a three-argument function, casting all three arguments to String
 * in the order id, topic, message.
 */
package com.valtatix.android.sdk.storage.data.dao;

import functions.Function3;

public final class PushMessageFunction implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        String id = (String) p0;
        String topic = (String) p1;
        String message = (String) p2;
        return PushMessageQueries.a(id, topic, message);
    }
}
