/*
 * Packs twelve one-argument callbacks into a single Function1. The kind chosen at construction
 * selects which body invoke runs, and target supplies the receiver that body works on. Eleven
 * bodies cast target and the argument and forward both to a static handler, returning whatever it
 * returns. The default body edits its S0_2 argument itself and returns Unit.
 */
package com.ralrator.mewwalletui.feature.send.viewmodel;

import kotlin.Unit;

import K1.S0_2;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;
import com.ralrator.mewwalletbl.data.SolanaSimulateTransactionResponse;
import com.ralrator.mewwalletui.core.data.MarketAssetAction;
import com.ralrator.mewwalletui.feature.binance.viewmodel.ActiveBridgesViewModel;
import com.ralrator.mewwalletui.feature.binance.viewmodel.BaseBinanceViewModel;
import com.ralrator.mewwalletui.feature.wallet_connect.BaseWalletConnectSendBottomSheet;
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;

import io.intercom.android.sdk.survey.QuestionState;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.channels.BroadcastKt;
import kotlinx.coroutines.channels.ReceiveChannel;

import p1.J_2;

import s0.M0_2;

public final class SendViewModelAdapterFunction implements Function1 {
    // Selects which lambda body invoke runs.
    public final int kind;
    /**
     * Receiver handed to the chosen body; its runtime type must match what that kind casts it to,
     * such as FeeViewModel for kind 0, or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Arguments arrive as (target, kind), the reverse of the field order; kind is not
     * range-checked, so any value outside 0 to 10 falls through to the default body.
     */
    public SendViewModelAdapterFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FeeViewModel.onSimulateTransactionResponse((FeeViewModel) this.target, (SolanaSimulateTransactionResponse) obj);
            case 1:
                return SendInputAmountViewModel.onFailure((SendInputAmountViewModel) this.target, (Failure) obj);
            case 2:
                return VerifyNftViewModel.onResult((VerifyNftViewModel) this.target, (Either) obj);
            case 3:
                // The argument is unboxed, so a null Boolean throws NullPointerException before
                // the handler runs.
                return VerifyTransactionViewModel.onStateChanged((VerifyTransactionViewModel) this.target, ((Boolean) obj).booleanValue());
            case 4:
                return BaseWalletConnectSendBottomSheet.onMarketAssetAction((BaseWalletConnectSendBottomSheet) this.target, (MarketAssetAction) obj);
            case 5:
                return RelayJsonRpcInteractor.B((RelayJsonRpcInteractor) this.target, (Map) obj);
            case 6:
                return CreateTicketContentScreenKt.c((QuestionState) this.target, (J_2) obj);
            case 7:
                return PreviewUriKt.f((androidx.media3.exoplayer.d_2) this.target, (Context) obj);
            case 8:
                return BroadcastKt.a((ReceiveChannel) this.target, (Throwable) obj);
            case 9:
                return ActiveBridgesViewModel.onActiveBridgesLoaded((ActiveBridgesViewModel) this.target, (List) obj);
            case 10:
                return BaseBinanceViewModel.onListLoaded((BaseBinanceViewModel) this.target, (List) obj);
            // Reached for kind 11 and every other unmatched value: it sets info.a to padding,
            // passes target with the label paddingValues to info.c.b, and returns Unit rather than
            // a handler result.
            default:
                S0_2 info = (S0_2) obj;
                info.a = "padding";
                info.c.b((M0_2) this.target, "paddingValues");
                return Unit.INSTANCE;
        }
    }
}
