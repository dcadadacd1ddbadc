/*
 * Packs several no-argument callbacks into one Function0 whose invoke picks a branch by kind and
 * casts the stored owner and payload to that branch's types. Most branches pass both objects to a
 * static helper and return its result, while the last two build a state object or apply a stored
 * function. Because the casts run only inside invoke, a wrong pair for a kind surfaces there as
 * ClassCastException.
 */
package com.ralrator.mewwalletui.feature.binance.fragment;

import core.Unit;

import functions.Function0;
import functions.Function1;

import com.ralrator.mewwalletkit.bip.bip44.Address;
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator;
import com.ralrator.mewwalletui.feature.exchange.data.ShouldSwapInfo;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapHistoryFragment;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.DisplayDataBottomSheetKt;
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment;
import com.ralrator.mewwalletui.feature.send.viewmodel.ResultDispatcher;
import com.ralrator.mewwalletui.feature.wallet.mvi.TokenPriceDisplay;
import com.ralrator.mewwalletui.feature.wallet_connect.WCAuthBottomSheet_DISABLED;

import model.StateBuilders;
import model.ViewModelSnapshot;
import model.ViewModelState;

import result.ResultHolder;

public final class DelegatingSupplier implements Function0 {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public DelegatingSupplier(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The owner goes first here, but case 4 passes the payload first, so each branch's
                // casts and argument order must be kept matched to its helper.
                return BaseVerifyMoveFragment.showErrorDialog((String) owner, (BaseVerifyMoveFragment) payload);
            case 1:
                return SwapHistoryFragment.showSwapInitSheet((ShouldSwapInfo) owner, (SwapHistoryFragment) payload);
            case 2:
                return DisplayDataBottomSheetKt.selectDisplayAndHide((SheetNavigator) owner, (TokenPriceDisplay) payload);
            case 3:
                return MarketCollectionTokenFragment.onReceiveButtonClick((Address) owner, (MarketCollectionTokenFragment) payload);
            case 4:
                return WCAuthBottomSheet_DISABLED.onSignatureBytes((WCAuthBottomSheet_DISABLED) payload, (byte[]) owner);
            case 5:
                String oId = (String) owner;
                ResultHolder result = (ResultHolder) payload;
                // The state is built from the owner String, the plain state, an empty snapshot
                // array and a dispatcher wrapping the result holder with the constant 6.
                return StateBuilders.build(oId, ViewModelState.Plain.INSTANCE, new ViewModelSnapshot[0], new ResultDispatcher(result, 6));
            default:
                ((Function1) owner).invoke((com.valtatix.sign.client.a_2.i_2) payload);
                return Unit.INSTANCE;
        }
    }
}
