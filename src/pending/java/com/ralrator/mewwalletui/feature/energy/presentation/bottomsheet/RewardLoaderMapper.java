/*
 * Captures a String id and one untyped extra, then combines them with the invoke argument. Branch
 * 0 applies a ConnectAssetUi to a ConfirmClaimState via
 * ConfirmClaimViewModel$loadReward$1.applyRewardAsset. Any other branch builds a
 * SelectRewardViewModel from a factory via SelectRewardBottomSheetKt.createSelectRewardViewModel.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import com.ralrator.mewwalletui.feature.energy.presentation.model.ConnectAssetUi;

import kotlin.jvm.functions.Function1;

public final class RewardLoaderMapper implements Function1 {
    public final int branch;
    public final String id;
    /**
     * Its type follows the branch: a ConnectAssetUi for 0 and a String for any other value. The
     * cast happens in invoke.
     */
    public final Object extra;

    public RewardLoaderMapper(String id, int branch, Object extra) {
        this.branch = branch;
        this.id = id;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.branch) {
            case 0:
                String str = this.id;
                ConnectAssetUi connectAssetUi = (ConnectAssetUi) this.extra;
                ConfirmClaimState confirmClaimState = (ConfirmClaimState) object;
                return ConfirmClaimViewModel$loadReward$1.applyRewardAsset(str, connectAssetUi, confirmClaimState);
            default:
                String str2 = this.id;
                String action2 = (String) this.extra;
                SelectRewardViewModel.MyFactory factory = (SelectRewardViewModel.MyFactory) object;
                return SelectRewardBottomSheetKt.createSelectRewardViewModel(str2, action2, factory);
        }
    }
}
