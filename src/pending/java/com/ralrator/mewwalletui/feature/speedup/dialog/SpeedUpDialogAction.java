/*
 * One invoke implementation for ten callbacks, chosen by the constructor's int id, with the Object
 * target cast per branch. Some branches forward to a static helper. Others do small work inline
 * and return H_2.a. As in the sibling classes, a target of the wrong type only fails when invoke
 * runs.
 */
package com.ralrator.mewwalletui.feature.speedup.dialog;

import Ce.H_2;

import Ze.l_2;

import com.ralrator.mewwalletui.feature.dapp.dialog.DisclaimerDappCatalogBottomSheet;
import com.ralrator.mewwalletui.feature.watchonly.dialog.ActionNotSupportedBottomSheet;
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;
import com.valtatix.android.relay.RelayClient;

import java.io.IOException;

import k0.m_2;

import r4.z_2;

import w0.i0_2;

import Re.a_2;

// Shared lambda class: classId selects the lambda body, target is its captured value.
public final class SpeedUpDialogAction implements a_2 {
    public final int classId;
    public final Object target;

    public SpeedUpDialogAction(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BaseSpeedUpDialog.readTransactionResponse((BaseSpeedUpDialog) this.target);
            case 1:
                return TransactionSpeedUpBottomSheet.onUpdateClicked((TransactionSpeedUpBottomSheet) this.target);
            case 2:
                return ActionNotSupportedBottomSheet.onCreateClicked((ActionNotSupportedBottomSheet) this.target);
            case 3:
                return RelayJsonRpcInteractor.D((a_2) this.target);
            case 4:
                return RelayClient.u((RelayClient) this.target);
            // Side-effect branch: it clears the target's f flag and returns the constant H_2.a,
            // not a value computed from the target.
            case 5:
                ((m_2) this.target).f = false;
                return H_2.a;
            case 6:
                String str = ((z_2) this.target).c;
                // A null c gives a null result instead of an l_2. Otherwise c is passed together
                // with the IGNORE_CASE option, and a new object is built on every call.
                if (str != null) {
                    return new l_2(str, Ze.m_2.IGNORE_CASE);
                }
                return null;
            case 7:
                return DisclaimerDappCatalogBottomSheet.onAcceptClick((DisclaimerDappCatalogBottomSheet) this.target);
            case 8:
                uf.m_2 connection = (uf.m_2) this.target;
                // An IOException from j(2, 0, false) is not rethrown. It is reported through
                // connection.a with PROTOCOL_ERROR as both codes, and the branch still returns
                // H_2.a.
                try {
                    connection.B.j(2, 0, false);
                } catch (IOException e) {
                    uf.b_2 errorCode = uf.b_2.PROTOCOL_ERROR;
                    connection.a(errorCode, errorCode, e);
                }
                return H_2.a;
            default:
                // Every id other than 0 to 8 treats target as i0_2 and returns r.e().
                return ((i0_2) this.target).r.e();
        }
    }
}
