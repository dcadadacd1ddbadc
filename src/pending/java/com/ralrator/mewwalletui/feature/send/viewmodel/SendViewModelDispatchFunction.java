/*
 * Packs eight one-argument callbacks into one Function1: kind, set at construction, picks the
 * body, and target is the receiver that body is applied to. Each body casts target and the
 * argument to the types it expects and returns the static handler's result unchanged.
 */
package com.ralrator.mewwalletui.feature.send.viewmodel;

import kotlin.jvm.functions.Function1;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo;
import com.ralrator.mewwalletui.core.ui.viewmodel.ChooseRecepientFragmentViewModel;
import com.ralrator.mewwalletui.feature.account.viewmodel.AccountAssetsViewModel;
import com.ralrator.mewwalletui.feature.binance.viewmodel.BaseBinanceViewModel;
import com.ralrator.mewwalletui.feature.binance.viewmodel.BinanceDepositDetailsViewModel;
import com.ralrator.mewwalletui.feature.create.viewmodel.AddAccountViewModel;
import com.ralrator.mewwalletui.feature.wallet_connect.WCAuthBottomSheet_DISABLED;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

import java.math.BigInteger;
import java.util.List;

public final class SendViewModelDispatchFunction implements Function1 {
    // Selects which lambda body invoke runs.
    public final int kind;
    /**
     * Receiver for the selected body; a type that does not match the cast for kind throws
     * ClassCastException when invoke runs.
     */
    public final Object target;

    /**
     * Takes target first and kind second; kind is stored without a range check.
     */
    public SendViewModelDispatchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return VerifyTransactionViewModel.onValueLoaded((VerifyTransactionViewModel) this.target, (BigInteger) obj);
            case 1:
                return WCAuthBottomSheet_DISABLED.onAccountPicked((WCAuthBottomSheet_DISABLED) this.target, (ExtBalanceInfo) obj);
            case 2:
                return ChooseRecepientFragmentViewModel.onRecipientsLoaded((ChooseRecepientFragmentViewModel) this.target, (List) obj);
            case 3:
                return AccountAssetsViewModel.handleCachedStocksBalance((AccountAssetsViewModel) this.target, (Either) obj);
            case 4:
                return ConversationScreenKt.Z((ConversationViewModel) this.target, (String) obj);
            case 5:
                return BaseBinanceViewModel.onNonceFailed((BaseBinanceViewModel) this.target, (Failure) obj);
            case 6:
                return BinanceDepositDetailsViewModel.onAccountsLoaded((BinanceDepositDetailsViewModel) this.target, (List) obj);
            // Handles kind 7 and also any value below 0 or above 7, so an unexpected kind still
            // calls onEvmWalletFailed and casts both values to match it.
            default:
                return AddAccountViewModel.onEvmWalletFailed((AddAccountViewModel) this.target, (Failure) obj);
        }
    }
}
