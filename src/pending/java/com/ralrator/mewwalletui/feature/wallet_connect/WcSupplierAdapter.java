/*
 * Returns a value from a stored target, with the branch fixed by the kind passed to the
 * constructor. Kinds 0 to 4 cast the target and return the result of one static call on it. Any
 * other kind computes a page index from a K_2 and returns state.j of that page. A target that does
 * not match its kind fails with ClassCastException when invoke runs.
 */
package com.ralrator.mewwalletui.feature.wallet_connect;

import U0.g1_2;
import U0.r1_2;

import com.ralrator.mewwalletui.feature.watchonly.dialog.ActionNotSupportedBottomSheet;
import com.valtatix.android.relay.RelayClient;

import io.intercom.android.sdk.AppIdentityInjector;
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt;

import y0.K_2;
import y0.N_2;

public final class WcSupplierAdapter implements Re.a_2 {
    public final int kind;
    public final Object target;

    public WcSupplierAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return WCManager.setSignSamsungFlowActive((WCManager) target);
            case 1:
                return ActionNotSupportedBottomSheet.sheetAction((ActionNotSupportedBottomSheet) target);
            case 2:
                return RelayClient.y((RelayClient) target);
            case 3:
                return AppIdentityInjector.e((AppIdentityInjector) target);
            case 4:
                return SurveyTopBarComponentKt.b((r1_2) target);
            default:
                {
                    // Picks the page to settle on once scrolling stops
                    K_2 state = (K_2) target;
                    int page;
                    // When state.k.b() is false the page is state.k() outright; otherwise
                    // pageHolder.J() is used unless it returns -1, and only then does the
                    // threshold test below decide.
                    if (!state.k.b()) {
                        page = state.k();
                    } else {
                        g1_2 pageHolder = state.q;
                        // Example: with u1 at 30 and p() at 200 the threshold is min(30, 100) /
                        // 200 = 0.15, so an |l()| of 0.2 gives e + 1 or e depending on m(), while
                        // 0.1 gives state.k().
                        page = pageHolder.J() != -1 ? pageHolder.J()
                                : Math.abs(state.l()) >= Math.abs(Math.min(state.n.u1(N_2.a), state.p() / 2.0F) / state.p())
                                ? state.m() ? state.e + 1 : state.e : state.k();
                    }
                    return state.j(page);
                }
        }
    }
}
