/*
 * Passes one loaded value to the held MainWalletViewModel: classId 0 casts it to GasInfo for
 * onGasInfoLoaded, and any other classId casts it to SpindlResponse for onSpindlLoaded.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel;

import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo;
import com.ralrator.mewwalletbl.data.spindl.SpindlResponse;

import Re.l_2;

public final class MainWalletGasSpindlHandler implements l_2 {
    public final int classId;
    public final MainWalletViewModel viewModel;

    public MainWalletGasSpindlHandler(MainWalletViewModel mainWalletViewModel, int i) {
        this.classId = i;
        this.viewModel = mainWalletViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return MainWalletViewModel.onGasInfoLoaded(this.viewModel, (GasInfo) obj);
            // Every classId except 0 reaches this branch, so the argument must then be a
            // SpindlResponse.
            default:
                return MainWalletViewModel.onSpindlLoaded(this.viewModel, (SpindlResponse) obj);
        }
    }
}
