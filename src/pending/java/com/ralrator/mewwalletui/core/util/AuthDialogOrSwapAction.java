/*
 * Defers one of two actions behind Function0. Its three arguments are stored as plain objects and
 * cast only when invoke runs. Kind 0 casts them to n_2, AuthenticationDialogLauncher and
 * BiometryEncryptHelper for launchBiometryDialog. Every other kind casts them to
 * SwapAmountFragment, BalanceInfo and SwapData for onRollAssetClick.
 */
package com.ralrator.mewwalletui.core.util;

import androidx.fragment.app.n_2;

import com.ralrator.mewwalletbl.data.database.BalanceInfo;
import com.ralrator.mewwalletbl.key.BiometryEncryptHelper;
import com.ralrator.mewwalletui.feature.exchange.data.SwapData;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAmountFragment;

import Re.Function0;

public final class AuthDialogOrSwapAction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    /**
     * The constructor argument order must match the cast order of the chosen kind, or invoke
     * throws ClassCastException.
     */
    public final Object owner;
    public final Object item;
    public final Object data;

    public AuthDialogOrSwapAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.item = obj2;
        this.data = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AuthenticationDialogLauncher.launchBiometryDialog((n_2) this.owner, (AuthenticationDialogLauncher) this.item, (BiometryEncryptHelper) this.data);
            default:
                return SwapAmountFragment.onRollAssetClick((SwapAmountFragment) this.owner, (BalanceInfo) this.item, (SwapData) this.data);
        }
    }
}
