/*
 * Turns one captured target and a numeric selector into a single-argument function, so one class
 * can serve as thirteen different callbacks. invoke switches on kind and casts the target and the
 * argument to the types that branch expects. It then delegates to a static handler, writes into
 * the target, or builds a new object. Both fields are final and set once in the constructor, so a
 * given instance always takes the same branch.
 */
package com.valtatix.android.pairing.client;

import core.Unit;

import layout.Placeable;

import functions.Function1;

import runtime.State;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor;
import com.ralrator.mewwalletui.feature.account.viewmodel.NftAssetViewModel;
import com.ralrator.mewwalletui.feature.binance.viewmodel.ActiveBridgesViewModel;
import com.ralrator.mewwalletui.feature.binance.viewmodel.BaseBinanceViewModel;
import com.ralrator.mewwalletui.feature.binance.viewmodel.MoveInitiatedViewModel;
import com.ralrator.mewwalletui.feature.connect.viewmodel.ScanViewModel;
import com.ralrator.mewwalletui.feature.create.viewmodel.GeneratingViewModel;
import com.ralrator.mewwalletui.feature.dapp.viewmodel.DappWebViewViewModel;
import com.ralrator.mewwalletui.feature.debug.viewmodel.DebugViewModel;
import com.valtatix.android.Core;

import java.math.BigInteger;
import java.util.List;

import timer.TimerState;

import source.Adapter;
import source.Source;

/** Applies the argument to the captured target, with the action chosen by {@code kind}. */
public final class DispatchingConsumer implements Function1 {

    /**
     * Values 0 to 11 have their own case. Any other value, including a negative one, falls to the
     * default DebugViewModel branch.
     */
    public final int kind;

    /**
     * The selected branch casts this target. If its runtime type does not match that cast, invoke
     * throws ClassCastException rather than failing at construction.
     */
    public final Object target;

    public DispatchingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PairingProtocol.o((Core.Listeners.PairingPing) this.target, (String) obj);
            case 1:
                return NftAssetViewModel.handleHiddenResult((NftAssetViewModel) this.target, (Either) obj);
            case 2:
                // Unboxing a null argument here throws NullPointerException. The target's time is
                // overwritten, and Unit is returned as the function's no-value result.
                long longValue = (Long) obj;
                ((TimerState) this.target).time = longValue;
                return Unit.INSTANCE;
            case 3:
                return ActiveBridgesViewModel.handleBridgesResult((ActiveBridgesViewModel) this.target, (Either) obj);
            case 4:
                return BaseBinanceViewModel.handleResult((BaseBinanceViewModel) this.target, (Either) obj);
            case 5:
                return MoveInitiatedViewModel.onRawTransactionSent((MoveInitiatedViewModel) this.target, (String) obj);
            case 6:
                Float value = (Float) obj;
                // The function is read from the State on each call rather than at construction, so
                // later updates to the state take effect. Its result is narrowed to a primitive
                // float and boxed on return. For example, if the state holds a function that
                // doubles its input, invoking with 1.5f returns 3.0f.
                return ((Number) ((Function1) ((State) this.target).getValue()).invoke(value)).floatValue();
            case 7:
                return ScanViewModel.handleBalancesLoaded((ScanViewModel) this.target, (List) obj);
            case 8:
                return GeneratingViewModel.onResetWalletFailed((GeneratingViewModel) this.target, (Failure) obj);
            case 9:
                // Here the roles swap: the argument is the placement scope and the target is the
                // Placeable, placed at offset 0, 0.
                Placeable.PlacementScope.place((Placeable.PlacementScope) obj, (Placeable) this.target, 0, 0);
                return Unit.INSTANCE;
            case 10:
                // Each call returns a new Adapter over the same captured Source.
                return new Adapter((Source) this.target);
            case 11:
                return DappWebViewViewModel.onEstimatedGasFetched((DappWebViewViewModel) this.target, (BigInteger) obj);
            default:
                return DebugViewModel.onAccountCreated((DebugViewModel) this.target, (BaseInteractor.None) obj);
        }
    }
}
