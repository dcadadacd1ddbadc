/*
 * Routes one argument to one of two static handlers chosen by kind at construction. Kind 0 casts
 * the argument to Failure for EarnMviViewModel$onScreenLoaded$2.onFailure. Any other kind casts it
 * to Either for YearnSendViewModel.mapResult.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel;

import Re.l_2;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;

// Shared one-argument lambda; kind selects the handler.
public final class ResultHandlerLambda implements l_2 {
    public final int kind;

    public ResultHandlerLambda(int kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object a) {
        switch (kind) {
            case 0:
                // An argument of the wrong type throws ClassCastException at the cast, before the
                // handler runs.
                return EarnMviViewModel$onScreenLoaded$2.onFailure(((Failure) a));
            default:
                return YearnSendViewModel.mapResult(((Either) a));
        }
    }
}
