/*
 * Holds a value, an extra argument and two int flags for one of five calls, chosen by a kind the
 * caller supplies, and makes that call from the two-argument invoke. Each branch casts value and
 * extra to the types its target expects and passes them, in that target's order, with the flags,
 * the Composer and the received integer. The two constructors differ only in which parameter
 * position feeds extra and which feeds value.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.pin;

import Re.Function2;

import U0.Composer;

import com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar.TransactionSnackbarKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.mapper.TransactionItemUiMapper;
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletScreenKt;
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletViewModel;

import io.intercom.android.sdk.m5.conversation.ui.components.HeaderMenuItemRowKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;

import java.util.List;

import k1.Modifier;

// Restart lambda shared by several composables; kind selects which one is invoked.
public final class MixedComposeLambda implements Function2 {

    public final int kind;
    public final int changedFirst;
    public final int changedSecond;
    /**
     * Holds a Modifier for kinds 0, 2, 3 and the default, and a TransactionItemUiMapper for kind
     * 1.
     */
    public final Object extra;
    /**
     * Holds a PinUiState.Locked, List, WalletViewModel, String or
     * HomeUiState.Content.ContentHeader for kinds 0 to 3 and the default respectively.
     */
    public final Object value;

    /**
     * Java picks this overload over the (Object, Object) one whenever the first argument's static
     * type is Modifier, since this one is more specific; that first argument then lands in extra,
     * not value.
     */
    public MixedComposeLambda(Modifier extra, Object value, int changedFirst, int changedSecond, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.value = value;
        this.changedFirst = changedFirst;
        this.changedSecond = changedSecond;
    }

    /**
     * Here the first argument goes to value; kind must match the stored types or the casts in
     * invoke throw ClassCastException.
     */
    public MixedComposeLambda(Object value, Object extra, int changedFirst, int changedSecond, int kind) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.changedFirst = changedFirst;
        this.changedSecond = changedSecond;
    }

    /**
     * Example: kind 2 with a WalletViewModel in value and a Modifier in extra makes
     * invoke(composer, 0) call recomposeWalletScreen(viewModel, modifier, changedFirst,
     * changedSecond, composer, 0).
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                int first = this.changedFirst;
                int second = this.changedSecond;
                return PinBottomSheetKt.renderLockedContent(
                        (PinUiState.Locked) this.value,
                        (Modifier) this.extra,
                        first,
                        second,
                        composer,
                        intValue);
            case 1:
                Composer composer2 = (Composer) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                int first2 = this.changedFirst;
                int second2 = this.changedSecond;
                return TransactionSnackbarKt.renderTransactionSnackbar(
                        (List) this.value,
                        (TransactionItemUiMapper) this.extra,
                        first2,
                        second2,
                        composer2,
                        intValue2);
            case 2:
                Composer composer3 = (Composer) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                int first3 = this.changedFirst;
                int second3 = this.changedSecond;
                return WalletScreenKt.recomposeWalletScreen(
                        (WalletViewModel) this.value,
                        (Modifier) this.extra,
                        first3,
                        second3,
                        composer3,
                        intValue3);
            case 3:
                Composer composer4 = (Composer) arg1;
                int intValue4 = ((Integer) arg2).intValue();
                int first4 = this.changedFirst;
                int second4 = this.changedSecond;
                Modifier modifier = (Modifier) this.extra;
                return HeaderMenuItemRowKt.c(
                        (String) this.value,
                        modifier,
                        first4,
                        second4,
                        composer4,
                        intValue4);
            // Every kind other than 0 to 3 lands here, and extra is passed before value, the
            // reverse of the other branches.
            default:
                Composer composer5 = (Composer) arg1;
                int intValue5 = ((Integer) arg2).intValue();
                int first5 = this.changedFirst;
                int second5 = this.changedSecond;
                return HomeHeaderKt.d(
                        (Modifier) this.extra,
                        (HomeUiState.Content.ContentHeader) this.value,
                        first5,
                        second5,
                        composer5,
                        intValue5);
        }
    }
}
