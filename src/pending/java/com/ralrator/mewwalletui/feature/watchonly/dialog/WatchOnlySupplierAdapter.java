/*
 * Returns a value from a stored target, with the branch chosen by the kind passed to the
 * constructor. Most kinds forward to one static call or one field read on the cast target, and
 * kind 4 unwraps a list from a loaded value.
 */
package com.ralrator.mewwalletui.feature.watchonly.dialog;

import Ce.k;
import Ce.p_2;

import com.ralrator.mewwalletui.feature.dapp.dialog.TransactionProgressBottomSheet;
import com.valtatix.android.pairing.handler.PairingController;
import com.valtatix.android.verify.client.VerifyClient;

import java.util.ArrayList;
import java.util.List;

import o0.N0_2;

import r4.z_2;

public final class WatchOnlySupplierAdapter implements Re.a_2 {
    public final int kind;
    public final Object target;

    public WatchOnlySupplierAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BaseAlreadyInWalletDialog.addressFromArguments((BaseAlreadyInWalletDialog) target);
            case 1:
                return VerifyClient.a((VerifyClient) target);
            case 2:
                return PairingController.f((PairingController) target);
            case 3:
                return ((N0_2) target).p;
            case 4:
                // A null loaded value and a null list inside it both give a new empty ArrayList,
                // so this kind never returns null.
                p_2 loaded = (p_2) ((k) ((z_2) target).h).getValue();
                if (loaded != null) {
                    List result = (List) loaded.a;
                    if (result != null) {
                        return result;
                    }
                }
                return new ArrayList<>();
            default:
                return TransactionProgressBottomSheet.dismissSheet((TransactionProgressBottomSheet) target);
        }
    }
}
