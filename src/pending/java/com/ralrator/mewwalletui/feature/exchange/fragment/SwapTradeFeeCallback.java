/*
 * One-argument callback with two roles, set by the constructor that runs. The SwapAmountFragment
 * form (classId 0) sends an incoming Bundle, the trade params and the flag to
 * onTradeFeeUpdateResult. The FeeViewModel form (classId 1) passes the flag, the Blockchain and an
 * incoming Failure to FeeViewModel.onUpdateGasPriceFailure.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment;

import android.os.Bundle;

import com.ralrator.mewwalletbl.core.api.Failure;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletui.feature.exchange.data.SwapTradeParams;
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel;

import Re.l_2;

public final class SwapTradeFeeCallback implements l_2 {
    public final int classId;
    public final boolean flag;
    /**
     * receiver and argument are typed Object so that both roles share fields. invoke casts them
     * back by classId, and obj must be a Bundle for classId 0 or a Failure otherwise.
     */
    public final Object receiver;
    public final Object argument;

    public SwapTradeFeeCallback(boolean flag, FeeViewModel feeViewModel, Blockchain blockchain) {
        this.classId = 1;
        this.flag = flag;
        this.receiver = feeViewModel;
        this.argument = blockchain;
    }

    // classId selects which callback this instance stands for
    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return SwapAmountFragment.onTradeFeeUpdateResult((SwapAmountFragment) this.receiver, (SwapTradeParams) this.argument, this.flag, (Bundle) obj);
            default:
                return FeeViewModel.onUpdateGasPriceFailure(this.flag, (FeeViewModel) this.receiver, (Blockchain) this.argument, (Failure) obj);
        }
    }

    public SwapTradeFeeCallback(SwapAmountFragment fragment, SwapTradeParams params, boolean flag) {
        this.classId = 0;
        this.flag = flag;
        this.receiver = fragment;
        this.argument = params;
    }
}
