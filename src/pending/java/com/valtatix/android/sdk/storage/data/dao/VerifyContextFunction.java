/*
 * Exposes VerifyContextQueries.f as a five-argument function, casting each argument to the Long,
 * String, Validation, String and Boolean it expects.
 */
package com.valtatix.android.sdk.storage.data.dao;

import functions.Function5;

import com.valtatix.android.internal.common.model.Validation;

public final class VerifyContextFunction implements Function5 {
    @Override
    public final Object invoke(Object id, Object origin, Object validation, Object verify_url, Object is_scam) {
        return VerifyContextQueries.f((Long) id, (String) origin, (Validation) validation, (String) verify_url, (Boolean) is_scam);
    }
}
