/*
 * One invoke implementation for ten callbacks, chosen by the constructor's int id, with the target
 * cast to the type each branch needs. Most branches forward to a helper or method and return its
 * value. Branch 6 computes a Boolean inline.
 */
package com.ralrator.mewwalletui.feature.speedup.dialog;

import com.ralrator.mewwalletui.feature.dapp.dialog.HowConnectWalletBottomSheet;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.BalanceCardKt;
import com.ralrator.mewwalletui.feature.watchonly.dialog.ActionNotSupportedBottomSheet;
import com.valtatix.android.relay.RelayClient;

import mc.f_2;

import r4.z_2;

import w0.i0_2;

import y0.K_2;

import Re.a_2;

// Shared lambda class: classId selects the lambda body, target is its captured value.
public final class SpeedUpDialogSupplier implements a_2 {
    public final int classId;
    public final Object target;

    public SpeedUpDialogSupplier(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BaseSpeedUpDialog.createSignHelper((BaseSpeedUpDialog) this.target);
            case 1:
                return TransactionSpeedUpBottomSheet.initTransaction((TransactionSpeedUpBottomSheet) this.target);
            case 2:
                // The only branch whose target is an R5.b_2 rather than a screen or client object.
                return BalanceCardKt.lottieProgress((R5.b_2) this.target);
            case 3:
                return ActionNotSupportedBottomSheet.onCloseClicked((ActionNotSupportedBottomSheet) this.target);
            case 4:
                return RelayClient.w((RelayClient) this.target);
            case 5:
                return f_2.m((f_2) this.target);
            case 6:
                String str = ((z_2) this.target).a;
                // Null-safe: a null a gives false, and z_2.r.d is consulted only for a non-null
                // string. The boolean result is boxed to Boolean.
                return str != null && z_2.r.d(str);
            case 7:
                return HowConnectWalletBottomSheet.onCloseClick((HowConnectWalletBottomSheet) this.target);
            case 8:
                return ((i0_2) this.target).r.b();
            default:
                // Every id outside 0 to 8, including negative ones, casts target to K_2.
                return ((K_2) this.target).o();
        }
    }
}
