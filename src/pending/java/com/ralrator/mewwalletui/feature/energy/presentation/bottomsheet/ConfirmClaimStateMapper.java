/*
 * Casts its input to ConfirmClaimState and returns the result of
 * ConfirmClaimViewModel$onAuthSuccess$2.setProgressSuccess on it. A non-matching input throws
 * ClassCastException.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import kotlin.jvm.functions.Function1;

public final class ConfirmClaimStateMapper implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return ConfirmClaimViewModel$onAuthSuccess$2.setProgressSuccess((ConfirmClaimState) object);
    }
}
