/*
 * Forwards one argument, together with the bound view model, to one of five static handlers picked
 * by kind. Kinds 0 to 3 go to EarnMviViewModel$onScreenLoaded$2.onEarnInfoLoaded,
 * LidoVerifyViewModel.handleVerifyResult, StakingProgressModel.handleProgressResult and
 * StakingViewModel.handleFailure. Any other value, including 4, higher values and negatives, goes
 * to YearnSendViewModel.handleResult.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel;

import Re.l_2;

import androidx.lifecycle.ViewModel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;
import com.ralrator.mewwalletbl.data.api.EarnInfoResponse;

// Shared one-argument lambda bound to a view model; kind selects the handler.
public final class ViewModelResultLambda implements l_2 {
    public final int kind;
    public final ViewModel owner;

    public ViewModelResultLambda(ViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object a) {
        switch (kind) {
            case 0:
                return EarnMviViewModel$onScreenLoaded$2.onEarnInfoLoaded(((EarnMviViewModel) owner), (EarnInfoResponse) a);
            case 1:
                return LidoVerifyViewModel.handleVerifyResult(((LidoVerifyViewModel) owner), (Either) a);
            case 2:
                return StakingProgressModel.handleProgressResult(((StakingProgressModel) owner), (Either) a);
            case 3:
                // Unlike the cases around it, this one expects a Failure rather than an Either or
                // a response.
                return StakingViewModel.handleFailure(((StakingViewModel) owner), (Failure) a);
            default:
                return YearnSendViewModel.handleResult(((YearnSendViewModel) owner), (Either) a);
        }
    }
}
