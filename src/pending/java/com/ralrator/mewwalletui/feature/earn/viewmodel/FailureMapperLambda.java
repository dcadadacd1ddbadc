/*
 * Adapts EarnMviViewModel$onScreenLoaded$2.mapFailure to a one-argument callable, casting its
 * argument to Failure.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel;

import Re.l_2;

import com.ralrator.mewwalletbl.core.api.Failure;

public final class FailureMapperLambda implements l_2 {
    @Override
    public final Object invoke(Object a) {
        return EarnMviViewModel$onScreenLoaded$2.mapFailure(((Failure) a));
    }
}
