/*
 * Pairs a view model with a kind so that one callable forwards a single argument to one of three
 * static handlers, each taking the owner cast to its concrete view model. Kind 0 passes a
 * BannerType to onBannerType, and kind 1 passes a Failure to
 * StakingProgressModel.handleProgressFailure. Any other kind passes a Failure to
 * StakingWithdrawViewModel.handleWithdrawFailure.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel;

import Re.l_2;

import androidx.lifecycle.ViewModel;

import com.ralrator.mewwalletbl.core.api.Failure;
import com.ralrator.mewwalletbl.data.BannerType;

// Shared one-argument lambda bound to a view model; kind selects the handler.
public final class ViewModelEventLambda implements l_2 {
    public final int kind;
    public final ViewModel owner;

    /**
     * The owner is held as a plain ViewModel and cast only in invoke, so a mismatch between owner
     * and kind shows up there as a ClassCastException.
     */
    public ViewModelEventLambda(ViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object a) {
        switch (kind) {
            case 0:
                return EarnMviViewModel$onScreenLoaded$2.onBannerType(((EarnMviViewModel) owner), (BannerType) a);
            case 1:
                return StakingProgressModel.handleProgressFailure(((StakingProgressModel) owner), (Failure) a);
            default:
                return StakingWithdrawViewModel.handleWithdrawFailure(((StakingWithdrawViewModel) owner), (Failure) a);
        }
    }
}
