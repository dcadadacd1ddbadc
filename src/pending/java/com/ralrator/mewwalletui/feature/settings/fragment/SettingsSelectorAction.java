/*
 * One invoke implementation shared by nine callbacks. The constructor's int picks the branch, and
 * the Object is cast to the type that branch expects. A mismatched pair is accepted at
 * construction and only fails with ClassCastException when invoke runs. Ids 0 to 7 each forward to
 * one static helper and return its result unchanged.
 */
package com.ralrator.mewwalletui.feature.settings.fragment;

import com.ralrator.mewwalletui.feature.dapp.dialog.DisclaimerDappBottomSheet;
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaGeneratingFragment;
import com.ralrator.mewwalletui.feature.speedup.dialog.BaseSpeedUpDialog;
import com.ralrator.mewwalletui.feature.speedup.dialog.TransactionSendBottomSheet;
import com.valtatix.android.relay.RelayClient;

import io.intercom.android.sdk.AppIdentityInjector;

import mc.f_2;

import y0.K_2;

import Re.a_2;

// Shared lambda class: classId selects the lambda body, target is its captured value.
public final class SettingsSelectorAction implements a_2 {
    public final int classId;
    public final Object target;

    public SettingsSelectorAction(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SettingsFragment.showResetWalletDialog((SettingsFragment) this.target);
            case 1:
                return SolanaGeneratingFragment.showContinueButton((SolanaGeneratingFragment) this.target);
            case 2:
                return BaseSpeedUpDialog.readTxnInfo((BaseSpeedUpDialog) this.target);
            case 3:
                return TransactionSendBottomSheet.createViewModel((TransactionSendBottomSheet) this.target);
            case 4:
                return RelayClient.x((RelayClient) this.target);
            case 5:
                return AppIdentityInjector.i((AppIdentityInjector) this.target);
            case 6:
                return f_2.t((f_2) this.target);
            case 7:
                return DisclaimerDappBottomSheet.onAcceptClick((DisclaimerDappBottomSheet) this.target);
            default:
                // Every id outside 0 to 7, including negative ones, lands here and treats target
                // as K_2. The result of node.k.b() decides whether node.r.J() or node.k() is
                // returned.
                K_2 node = (K_2) this.target;
                if (node.k.b()) {
                    return node.r.J();
                }
                return node.k();
        }
    }
}
